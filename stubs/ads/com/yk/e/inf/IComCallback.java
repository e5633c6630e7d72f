package com.yk.e.inf;

// Stand-in for the ad SDK core (com.yk.e): the plain success/failure listener of SDK start-up.
public interface IComCallback {
    void onSuccess();

    void onFailed(int code, String message);
}
