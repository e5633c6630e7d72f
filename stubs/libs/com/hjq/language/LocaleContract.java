// Stand-in for MultiLanguages' com.hjq.language.LocaleContract (not served): the locales the app offers.
package com.hjq.language;

import java.util.Locale;

public final class LocaleContract {

    private LocaleContract() {}

    /** English. */
    public static Locale getEnglishLocale() {
        return Locale.ENGLISH;
    }

    /** Traditional Chinese. */
    public static Locale getTraditionalChineseLocale() {
        return Locale.TRADITIONAL_CHINESE;
    }

    /** Simplified Chinese. */
    public static Locale getSimplifiedChineseLocale() {
        return Locale.SIMPLIFIED_CHINESE;
    }
}
