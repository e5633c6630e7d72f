/*
 * Holds one constant, a package-style namespace string ending in "cache".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import org.jetbrains.annotations.NotNull;

public final class CacheNamespace {
   @NotNull
   public static final String NAMESPACE = "com.moloco.sdk.xenoss.sdkdevkit.android.cache";
}
