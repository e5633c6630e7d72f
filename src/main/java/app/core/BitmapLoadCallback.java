/*
 * s31 callback that takes a Bitmap and forwards it, with the t31 request and w31 loader captured
 * at construction, to w31.a.
 */
package app.core;

import android.graphics.Bitmap;

import yads.s31;
import yads.t31;
import yads.w31;

public final class BitmapLoadCallback implements s31 {
    public final t31 request;
    public final w31 loader;

    public BitmapLoadCallback(t31 request, w31 loader) {
        this.request = request;
        this.loader = loader;
    }

    @Override
    public final void a(Bitmap bitmap) {
        w31.a(this.request, this.loader, bitmap);
    }
}
