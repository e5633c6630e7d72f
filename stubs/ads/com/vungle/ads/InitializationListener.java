package com.vungle.ads;

// Stand-in for the Vungle (Liftoff) SDK: the init listener.
public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
