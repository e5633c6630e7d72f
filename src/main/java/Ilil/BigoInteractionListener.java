/*
 * Routes a Bigo native ad's impression, click, close and error events to the owning
 * BigoNativeProvider. Impressions, clicks and closes go to the provider's banner callback, and an
 * impression also gets an AdInfo built from the provider's config. Errors go to the provider's
 * notifyFailure.
 */
package Ilil;

import androidx.annotation.NonNull;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;

import ad.cache.AdHelper;

/**
 * Bigo 平台原生广告事件监听器
 * <p>
 * 处理 Bigo 原生广告的展示、点击、关闭和错误事件，
 * 通过 AdHelper.buildAdInfo 生成展示信息。
 */
public final class BigoInteractionListener implements AdInteractionListener {

    public final BigoNativeProvider provider;

    public BigoInteractionListener(BigoNativeProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onAdImpression() {
        // The AdInfo is built from a null first argument and the provider's adConfig.
        provider.bannerCallback.onAdShow(AdHelper.buildAdInfo(null, provider.adConfig));
    }

    @Override
    public void onAdClicked() {
        provider.bannerCallback.onAdClick();
    }

    @Override
    public void onAdError(@NonNull AdError adError) {
        // The error is reported as "code, message", so code 3 with message "x" gives "3, x".
        provider.notifyFailure(adError.getCode() + ", " + adError.getMessage());
    }

    @Override
    public void onAdClosed() {
        provider.bannerCallback.onAdClose();
    }

    /** onAdOpened 为空回调 */
    @Override
    public void onAdOpened() {}
}
