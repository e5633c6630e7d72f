// Stand-in for the base library's resource class com.hjq.base.R (not served): its resources are merged into the app's,
// so each id is read from the app's R (0 while the app has no such resource).
package com.hjq.base;

public final class R {

    private R() {}

    private static int appId(String type, String name) {
        try {
            return Class.forName("com.jalrilio.duanju.R$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static final class color {
        public static final int black = appId("color", "black");
        public static final int black20 = appId("color", "black20");
        public static final int black50 = appId("color", "black50");
        public static final int red = appId("color", "red");
        public static final int white = appId("color", "white");

        private color() {}
    }

    public static final class dimen {
        public static final int dp_2 = appId("dimen", "dp_2");
        public static final int dp_4 = appId("dimen", "dp_4");
        public static final int dp_6 = appId("dimen", "dp_6");
        public static final int dp_10 = appId("dimen", "dp_10");
        public static final int dp_12 = appId("dimen", "dp_12");
        public static final int sp_16 = appId("dimen", "sp_16");

        private dimen() {}
    }
}
