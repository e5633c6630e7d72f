/*
 * Pre-draw listener that defers to ps0.a; true lets Android draw the frame and false cancels it.
 */
package app.core;

import android.view.ViewTreeObserver;

import yads.ps0;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public PreDrawListener() {}

    @Override
    public final boolean onPreDraw() {
        return ps0.a();
    }

    public PreDrawListener(int i) {}
}
