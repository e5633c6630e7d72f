// Stand-in for MultiLanguages' com.hjq.language.OnLanguageListener (not served): hears of locale changes.
package com.hjq.language;

import java.util.Locale;

public interface OnLanguageListener {

    /** The app's own locale was changed. */
    void onAppLocaleChange(Locale oldLocale, Locale newLocale);

    /** The system locale was changed. */
    void onSystemLocaleChange(Locale oldLocale, Locale newLocale);
}
