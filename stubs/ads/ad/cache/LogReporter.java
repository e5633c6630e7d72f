package ad.cache;

import android.content.Context;

import com.yk.e.util.AdLog;

// Stand-in for the ad SDK core (com.yk.e): the log reporter, told when collected logs were sent.
public class LogReporter {
    private static LogReporter instance;

    public static synchronized LogReporter getInstance(Context context) {
        if (instance == null) {
            instance = new LogReporter();
        }
        return instance;
    }

    public void onLogSent(Context context, String api) {
        AdLog.d("collected logs sent to " + api);
    }
}
