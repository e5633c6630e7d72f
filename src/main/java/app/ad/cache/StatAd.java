/*
 * Holds one ad event's statistics: identifiers for placement, ad, material, source, platform, user
 * and request, plus timings, revenue type, price and network. The costs and the price default to
 * zero, and revenueType and network default to empty. The other string fields stay null until
 * assigned.
 */
package app.ad.cache;

public final class StatAd {

    public String adPlcID;

    public int adType;

    public String adID;

    public String materialId;

    public String sourceID;

    public int isBrush;

    public long costTime = 0;

    public long apiCostTime = 0;

    public String revenueType = "";

    public double adPrice = 0;

    public String network = "";

    public String platform;

    public int type;

    public String userID;

    public String extraMsg;

    public String requestID;

    @Override
    public final String toString() {
        // Lists every field, with each string value in single quotes, so an unset string prints as
        // 'null'.
        return "StatAd{" +
                "adPlcID='" + adPlcID + '\'' +
                ", adType=" + adType +
                ", adID='" + adID + '\'' +
                ", sourceID='" + sourceID + '\'' +
                ", platform='" + platform + '\'' +
                ", type=" + type +
                ", userID='" + userID + '\'' +
                ", extraMsg='" + extraMsg + '\'' +
                ", requestID='" + requestID + '\'' +
                ", materialId='" + materialId + '\'' +
                ", isBrush=" + isBrush +
                ", costTime=" + costTime +
                ", apiCostTime=" + apiCostTime +
                ", revenueType='" + revenueType + '\'' +
                ", adPrice=" + adPrice +
                ", network='" + network + '\'' +
                '}';
    }
}
