package com.mbridge.msdk.out;

// Stand-in for the Mintegral SDK:  what a closed rewarded video earned.
public class RewardInfo {
    public boolean isCompleteView() {
        // Always false; the real value reports a completed view.
        return false;
    }
}
