package com.yk.e.object;

import android.os.Bundle;

// Stand-in for the ad SDK core (com.yk.e): a lifecycle listener whose steps do nothing unless
// overridden.
public abstract class ThirdAdLifeListener implements LifeListener {
    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
