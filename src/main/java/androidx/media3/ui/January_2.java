/*
 * Returns a fresh SurfaceControl.Transaction on every call; no instance is cached, reused or
 * shared here.
 */
package androidx.media3.ui;

import android.view.SurfaceControl;

/** Factories for {@link SurfaceControl.Transaction}. */
public final class January_2 {

    public static SurfaceControl.Transaction adventure() {
        return new SurfaceControl.Transaction();
    }
}
