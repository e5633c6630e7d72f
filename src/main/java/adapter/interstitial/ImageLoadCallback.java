/*
 * Reports the outcome of an image download to an ImageAdapter. On success it records the ad's
 * adsId through CoreUtils and tells the adapter its resource is ready; on failure it logs the
 * message and passes it on.
 */
package adapter.interstitial;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.yk.e.util.AdLog;
import com.yk.e.util.CoreUtils;
import com.yk.e.util.ImageHandler;

public final class ImageLoadCallback implements ImageHandler.IImageHandlerCallback {

    public final Context context;
    public final ImageAdapter adapter;

    public ImageLoadCallback(ImageAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onSuccess(Drawable drawable) {
        CoreUtils.addCacheImgAdsID(context, adapter.adsId);

        adapter.onResourceReady();
    }

    @Override
    public void onFailed(String msg) {
        AdLog.e("resource load failed, msg = " + msg);
        adapter.onResourceFailed("resource load failed, msg = " + msg);
    }
}
