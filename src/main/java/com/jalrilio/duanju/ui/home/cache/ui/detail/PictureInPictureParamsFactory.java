/*
 * Exposes a single static method that returns a new, unconfigured PictureInPictureParams.Builder
 * for callers to fill in and build.
 */
package com.jalrilio.duanju.ui.home.cache.ui.detail;

import android.app.PictureInPictureParams;

/**
 * 工厂类，用于创建PictureInPictureParams.Builder
 */
public final class PictureInPictureParamsFactory {
    
    /**
     * 创建PictureInPictureParams.Builder
     * @return PictureInPictureParams.Builder实例
     */
    public static PictureInPictureParams.Builder createBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
