package com.mbridge.msdk.out;

// Stand-in for the Mintegral SDK: the splash zoom-out types.
public enum ZoomOutTypeEnum {
    BigView
}
