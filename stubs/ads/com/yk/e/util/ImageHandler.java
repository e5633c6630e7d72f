package com.yk.e.util;

import android.graphics.drawable.Drawable;

// Stand-in for the ad SDK core (com.yk.e): the house-ad image loader's callback.
public class ImageHandler {
    public interface IImageHandlerCallback {
        void onSuccess(Drawable drawable);

        void onFailed(String msg);
    }
}
