package com.yk.e.net;

// Stand-in for the ad SDK core (com.yk.e): the network request helper's result callback.
public class NetRequest {
    public interface NetCallBack {
        void execute(String result);
    }
}
