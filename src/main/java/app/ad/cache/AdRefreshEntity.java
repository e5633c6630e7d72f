/*
 * Pairs an ad type and placement ID with a JSON array through setters and getters, and toString
 * prints all three. adPlcID starts empty rather than null.
 */
package app.ad.cache;

import org.json.JSONArray;

public final class AdRefreshEntity {

    public int adType;

    public String adPlcID = "";

    /**
     * Stays null until setJsonArray is called, so getJsonArray can return null.
     */
    public JSONArray jsonArray;

    public final String getAdPlcID() {
        return adPlcID;
    }

    public final void setAdType(int adType) {
        this.adType = adType;
    }

    public final void setAdPlcID(String adPlcID) {
        this.adPlcID = adPlcID;
    }

    public final void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public final JSONArray getJsonArray() {
        return jsonArray;
    }

    @Override
    public final String toString() {
        return "AdRefreshEntity{" +
                "adType=" + adType +
                ", adPlcID='" + adPlcID + '\'' +
                ", jsonArray=" + jsonArray +
                '}';
    }
}
