package com.yk.e.object;

import android.os.Bundle;

// Stand-in for the ad SDK core (com.yk.e): the host activity's lifecycle, as ad views follow it.
public interface LifeListener {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
