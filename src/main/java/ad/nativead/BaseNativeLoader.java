/*
 * Base for native ad loaders: it keeps the layout settings for a rendered native ad in public
 * fields, each written by a final setter. These are margin, padding, and parameter objects for the
 * image, title, body, call-to-action, tag and the root, ad and content layouts. Subclasses
 * implement load, which takes the activity and the callback that receives the result.
 */
package ad.nativead;

import android.app.Activity;

import com.yk.e.object.WorldNativeImgParams;
import com.yk.e.object.WorldNativeLyParams;
import com.yk.e.object.WorldNativeTagParams;
import com.yk.e.object.WorldNativeTvParams;

import ads.mrec.AdLoader2;
import ads.mrec.AdHost.NativeAdLoadCallback;

/**
 * The subclasses shown here get adConfig and notifyFailure from AdLoader2 through this class.
 */
public abstract class BaseNativeLoader extends AdLoader2 {
    public int marginValue;
    public int paddingValue;
    public WorldNativeImgParams imageParams;
    public WorldNativeTvParams titleParams;
    public WorldNativeTvParams bodyParams;
    public WorldNativeTvParams ctaParams;
    public WorldNativeTagParams tagParams;
    public WorldNativeLyParams contentParams;
    public WorldNativeLyParams adParams;
    public WorldNativeLyParams rootParams;

    /**
     * Fields stay zero or null until their setters are called.
     */
    public BaseNativeLoader() {}

    public final void setImageParams(WorldNativeImgParams params) {
        imageParams = params;
    }
    public final void setRootParams(WorldNativeLyParams params) {
        rootParams = params;
    }
    public final void setContentParams(WorldNativeLyParams params) {
        contentParams = params;
    }
    public final void setAdParams(WorldNativeLyParams params) {
        adParams = params;
    }
    public final void setTitleParams(WorldNativeTvParams params) {
        titleParams = params;
    }
    public final void setBodyParams(WorldNativeTvParams params) {
        bodyParams = params;
    }
    public final void setTagParams(WorldNativeTagParams params) {
        tagParams = params;
    }
    public final void setCtaParams(WorldNativeTvParams params) {
        ctaParams = params;
    }
    public final void setPaddingValue(int value) {
        paddingValue = value;
    }
    public final void setMarginValue(int value) {
        marginValue = value;
    }
    /**
     * 原生普通loader
     * @param activity activity
     * @param callback callback
     */
    public abstract void load(final Activity activity, NativeAdLoadCallback callback);

    /**
     * The int argument is ignored; the subclasses call this form with 0.
     */
    public BaseNativeLoader(int i) {}
}
