/*
 * Defines eight int constants numbered 0 through 7, a DEFAULT_VARIANT equal to VARIANT_0, and a
 * shared DEFAULT instance; instances hold no state.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class NativeAdTypes {
    /**
     * DEFAULT is built through the int constructor, which ignores its argument, so it matches an
     * instance from the no-argument constructor.
     */
    @NotNull
    public static final NativeAdTypes DEFAULT = new NativeAdTypes(0);
    /**
     * Set to the same value as VARIANT_0, but defined separately, so changing one does not change
     * the other.
     */
    public static final int DEFAULT_VARIANT = 0;
    public static final int VARIANT_0 = 0;
    public static final int VARIANT_1 = 1;
    public static final int VARIANT_2 = 2;
    public static final int VARIANT_3 = 3;
    public static final int VARIANT_4 = 4;
    public static final int VARIANT_5 = 5;
    public static final int VARIANT_6 = 6;
    public static final int VARIANT_7 = 7;

    public NativeAdTypes() {
    }

    public NativeAdTypes(int flags) {
    }
}
