/*
 * Abstract base for the native ad providers, adding the container width and height that each
 * provider passes to its renderer as the target size. Each subclass implements loadAd to start the
 * request and report results through the given banner callback.
 */
package Ilil;

import ads.mrec.AdRequestCallback;

import ads.mrec.AdLoader2;

import android.app.Activity;

/** 原生广告提供者基类 */
public abstract class NativeProviderBase extends AdLoader2 {
    public NativeProviderBase() {}

    /**
     * The int argument is ignored.
     */
    public NativeProviderBase(int i) {}


    /** 广告容器宽度 */
    public int adWidth;

    /** 广告容器高度 */
    public int adHeight;

    /** 设置广告容器宽度 */
    public final void setAdWidth(int adWidth) { this.adWidth = adWidth; }

    /** 设置广告容器高度 */
    public final void setAdHeight(int adHeight) { this.adHeight = adHeight; }

    /** 执行广告加载 */
    public abstract void loadAd(Activity activity, AdRequestCallback.BannerCallback callback);
}
