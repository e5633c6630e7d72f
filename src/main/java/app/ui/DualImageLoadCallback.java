/*
 * Shows one loaded bitmap in both the thumbnail and blur views of the video activity, and hides
 * both views when loading yields null.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.yk.e.activity.BaseVideoActivity;
import com.yk.e.activity.RewardVideoActivity;
import com.yk.e.util.ImageLoader;

public final class DualImageLoadCallback extends ImageLoader.ImageLoadCallBack {
    public final BaseVideoActivity activity;

    public DualImageLoadCallback(RewardVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute(Bitmap bitmap) {
        if (bitmap != null) {
            activity.thumbView.setVisibility(View.VISIBLE);
            activity.blurView.setVisibility(View.VISIBLE);
        } else {
            activity.thumbView.setVisibility(View.GONE);
            activity.blurView.setVisibility(View.GONE);
        }
        // Runs in both branches, so a null result also clears any bitmap left from an earlier
        // load.
        activity.thumbView.setImageBitmap(bitmap);
        activity.blurView.setImageBitmap(bitmap);
    }
}
