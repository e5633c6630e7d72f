/*
 * Final class with no fields, methods or declared constructor; its instances carry no state.
 */
package com.bytedance.adsdk.ugeno.internal.holder;

public final class EmptyHolder {

}
