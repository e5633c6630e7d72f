/*
 * Handles the reply to a log-collection request. A non-empty reply other than "HostException"
 * counts as sent: LogReporter is told using the common API constant, and then onSuccess fires. Any
 * other reply reports code -1 through onFailed.
 */
package ad.cache;

import android.content.Context;
import android.text.TextUtils;

import com.yk.e.inf.IComCallback;
import com.yk.e.net.NetRequest;
import com.yk.e.util.Constant;

public final class LogCollectCallback implements NetRequest.NetCallBack {

    public final Context context;
    public final IComCallback callback;

    public LogCollectCallback(Context context, LogCollector.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void execute(String result) {
        if (!TextUtils.isEmpty(result) && !"HostException".equals(result)) {
            LogReporter.getInstance(context).onLogSent(context, Constant.commonApi);
            // The callback is optional. When it is null, nothing is notified, but a successful
            // send is still recorded by LogReporter.
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            if (callback != null) {
                callback.onFailed(-1, "send collectLog failed, net error");
            }
        }
    }
}
