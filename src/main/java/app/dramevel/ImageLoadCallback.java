/*
 * Handles the result of an image load for a FloatAdCreative. A failure closes the ad with a
 * message containing the error text. On success, the creative's adsId is first passed to
 * CoreUtils.addCacheImgAdsID with the activity, and then the ad is shown.
 */
package app.dramevel;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.yk.e.util.CoreUtils;
import com.yk.e.util.ImageHandler;

public final class ImageLoadCallback implements ImageHandler.IImageHandlerCallback {
    public final FloatAdCreative creative;
    public final Activity activity;

    public ImageLoadCallback(FloatAdCreative adCreative, Activity activity) {
        this.creative = adCreative;
        this.activity = activity;
    }

    @Override // com.yk.e.util.ImageHandler.IImageHandlerCallback
    public final void onFailed(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("load img failed, msg = ");
        sb.append(str);
        // A null message is appended as the text "null".
        creative.closeAd(sb.toString());
    }

    @Override // com.yk.e.util.ImageHandler.IImageHandlerCallback
    public final void onSuccess(Drawable drawable) {
        CoreUtils.addCacheImgAdsID(activity, creative.adsId);
        creative.showAd();
    }
}
