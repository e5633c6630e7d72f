package com.yk.e.object;

// Stand-in for the ad SDK core (com.yk.e): a house ad's parameters, with what the ad layer reads.
public class MainParams {
    public String clickUrl = "";
    public String webUrl = "";
    public String realClickUlr = "";
    public boolean isUserWebUrl = false;
}
