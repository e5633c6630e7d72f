package com.solrolio.sdkmodule;

public final class R {
    public static final class drawable {
        public static int main_ad_logo_small = 2131231440;
    }
}
