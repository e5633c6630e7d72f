package com.yk.e.object;

// Stand-in for the ad SDK core (com.yk.e): the shown ad's description handed to onAdShow.
public class AdInfo {
    public String id = "";
    public String networkName = "";
    public double revenue;
    public String revenuePrecision = "";

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public void setRevenuePrecision(String revenuePrecision) {
        this.revenuePrecision = revenuePrecision;
    }
}
