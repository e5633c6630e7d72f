// Stand-in for XBanner's com.stx.xhb.xbanner.entity.SimpleBannerInfo (not served): a slide.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
}
