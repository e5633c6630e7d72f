package ad.cache;

// Stand-in for the ad mediation core: the ad server's answer to a slot's request.
public final class AdRequestHelper {
    public interface RequestListener {
        void onSuccess(Object... objs);

        void onFail(int code, String message);
    }
}
