/*
 * Callback for the timer-driven preload request: on success it asks the PreloadManager for this
 * context to preload its timer cache list; on failure it only logs the message through the
 * service.
 */
package ad.cache;

import android.content.Context;

import com.yk.e.inf.IComCallback;
import com.yk.e.pl.PreloadManager;
import com.yk.e.util.MainPreloadService;

public final class PreloadTimerCallback implements IComCallback {

    public final MainPreloadService service;
    public final Context context;

    public PreloadTimerCallback(MainPreloadService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void onFailed(int code, String msg) {
        service.log("reqTimer failed, msg = " + msg);
    }

    @Override
    public final void onSuccess() {
        PreloadManager.getInstance(this.context).preloadCacheList4Timer(context);
    }
}
