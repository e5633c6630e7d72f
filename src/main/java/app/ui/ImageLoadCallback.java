/*
 * Puts the loaded bitmap into the video activity's image view; a null result clears the image but,
 * unlike the dual-view callback, leaves visibility unchanged.
 */
package app.ui;

import android.graphics.Bitmap;

import com.yk.e.activity.BaseVideoActivity;
import com.yk.e.activity.RewardVideoActivity;
import com.yk.e.util.ImageLoader;

public final class ImageLoadCallback extends ImageLoader.ImageLoadCallBack {
    public final BaseVideoActivity activity;

    public ImageLoadCallback(RewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute(Bitmap bitmap) {
        activity.imageView.setImageBitmap(bitmap);
    }
}
