/*
 * Runnable that captures nine values at construction and, when run, passes all of them in
 * constructor order to the static vq1.a.
 */
package app.core;

import android.content.Context;

import com.monetization.ads.mediation.base.a_2;

import java.util.HashMap;

import yads.ep;
import yads.fo1;
import yads.qq1;
import yads.tq1;
import yads.vq1;

public final class ScheduledUploadTask implements Runnable {
    public final a_2 mediatedAdapter;
    public final Context context;
    /**
     * Held by reference, so entries put into this map before run executes are what vq1.a receives.
     */
    public final HashMap extras;
    public final qq1 networkData;
    public final vq1 loader;
    public final fo1 schedule;
    public final tq1 listener;
    public final ep adInfo;
    /**
     * Forwarded unchanged as the last argument to vq1.a; no unit conversion happens here.
     */
    public final long timeMillis;

    public ScheduledUploadTask(a_2 mediatedAdapter, Context context, HashMap extras, qq1 networkData, vq1 loader, fo1 schedule, tq1 listener, ep adInfo, long timeMillis) {
        this.mediatedAdapter = mediatedAdapter;
        this.context = context;
        this.extras = extras;
        this.networkData = networkData;
        this.loader = loader;
        this.schedule = schedule;
        this.listener = listener;
        this.adInfo = adInfo;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        vq1.a(this.mediatedAdapter, this.context, this.extras, this.networkData, this.loader, this.schedule, this.listener, this.adInfo, this.timeMillis);
    }
}
