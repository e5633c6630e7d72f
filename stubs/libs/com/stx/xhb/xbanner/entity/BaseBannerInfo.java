// Stand-in for XBanner's com.stx.xhb.xbanner.entity.BaseBannerInfo (not served): one slide's image.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();
}
