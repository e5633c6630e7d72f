package ad.cache;

import com.yk.e.inf.IComCallback;

// Stand-in for the ad SDK core (com.yk.e): the log collector's send callback.
public class LogCollector {
    public interface Callback extends IComCallback {
    }
}
