// Stand-in for MultiLanguages' com.hjq.language.LocaleContract (not served): the locales the app offers.
package com.hjq.language;

import java.util.Locale;

public final class LocaleContract {

    private LocaleContract() {}

    /** English. */
    public static Locale describe() {
        return Locale.ENGLISH;
    }

    /** Traditional Chinese. */
    public static Locale justice() {
        return Locale.TRADITIONAL_CHINESE;
    }

    /** Simplified Chinese. */
    public static Locale lightning() {
        return Locale.SIMPLIFIED_CHINESE;
    }
}
