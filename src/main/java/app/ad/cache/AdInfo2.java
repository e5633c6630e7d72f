/*
 * Holds the identifiers of one ad request. userID starts empty and requestId starts as "0".
 */
package app.ad.cache;

public final class AdInfo2 {

    public String adPlcID;

    public int adType;

    public String adID;

    public String sourceID;

    public String platform;

    public int type;

    public String userID = "";

    public String requestId = "0";

}
