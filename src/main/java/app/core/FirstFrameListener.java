/*
 * mf1 callback that casts its argument to me2 and calls onRenderedFirstFrame; other argument types
 * throw ClassCastException.
 */
package app.core;

import yads.me2;
import yads.mf1;

public final class FirstFrameListener implements mf1 {
    public FirstFrameListener() {}

    public FirstFrameListener(int ignored) {}

    @Override
    public void invoke(Object holdingGlActivity) {
        ((me2) holdingGlActivity).onRenderedFirstFrame();
    }
}
