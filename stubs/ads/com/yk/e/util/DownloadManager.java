package com.yk.e.util;

import android.content.Context;

import com.yk.e.object.MainParams;

// Stand-in for the ad SDK core (com.yk.e): the house ad's app download; the download service is not rebuilt,
// so a download is only logged.
public final class DownloadManager {
    public void get(Context context, MainParams params, String adPlcID, String url) {
        AdLog.i("download " + adPlcID + " " + url);
    }
}
