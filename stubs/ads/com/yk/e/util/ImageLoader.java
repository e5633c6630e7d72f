package com.yk.e.util;

import android.graphics.Bitmap;

// Stand-in for the ad SDK core (com.yk.e): the image loader's callback.
public final class ImageLoader {
    public abstract static class ImageLoadCallBack {
        public abstract void execute(Bitmap bitmap);
    }
}
