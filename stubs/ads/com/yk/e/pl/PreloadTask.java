package com.yk.e.pl;

// Stand-in for the ad SDK core (com.yk.e): a house-ad video preload task, with its callback.
public class PreloadTask {
    public interface IPreloadCallback {
        void onSuccess(int advertID);

        void onFailed(int advertID, String error);

        void onCancel(int advertID);
    }
}
