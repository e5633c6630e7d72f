// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsManager$start$1 (not served): takes the answer of
// the app events feature check.
package com.facebook.appevents;

public final class AppEventsManager$start$1 {

    private AppEventsManager$start$1() {}

    public static void dangerous(boolean featureEnabled) {}
}
