package com.mbridge.msdk.out;

// Stand-in for the Mintegral SDK: on/off states of a native view's parts.
public enum MBMultiStateEnum {
    positive, negative
}
