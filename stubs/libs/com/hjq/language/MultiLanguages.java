// Stand-in for the MultiLanguages library's com.hjq.language.MultiLanguages (not served): keeps the app's chosen
// locale in preferences, applies it to the application's resources and to each context attached after, and tells
// the listener of app and system locale changes.
package com.hjq.language;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFERENCES = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    /** Hears of app and system locale changes. */
    private static OnLanguageListener languageListener;

    private static Application application;
    private static Locale systemLocale;

    private MultiLanguages() {}

    public static void setOnLanguageListener(OnLanguageListener listener) {
        languageListener = listener;
    }

    /** Starts following system locale changes; with applyToApp, applies the saved locale to the application now. */
    public static void init(Application app, boolean applyToApp) {
        application = app;
        systemLocale = configurationLocale(Resources.getSystem().getConfiguration());
        if (applyToApp) {
            updateResources(app.getResources(), getAppLanguage(app));
        }
        app.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                Locale newLocale = configurationLocale(newConfig);
                Locale oldLocale = systemLocale;
                if (newLocale == null || newLocale.equals(oldLocale)) {
                    return;
                }
                systemLocale = newLocale;
                if (isSystemLanguage(app)) {
                    Locale.setDefault(newLocale);
                }
                if (languageListener != null) {
                    languageListener.onSystemLocaleChange(oldLocale, newLocale);
                }
            }

            @Override
            public void onLowMemory() {}
        });
    }

    /** Makes locale the app's language. Answers whether it changed. */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale oldLocale = getAppLanguage(context);
        preferences(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        // Only the application's own resources: a screen's come from a configuration context that the
        // framework keeps for its locale and hands again to later contexts asking for that locale.
        Context appContext = application != null ? application : context.getApplicationContext();
        updateResources(appContext.getResources(), locale);
        if (locale.equals(oldLocale)) {
            return false;
        }
        if (languageListener != null) {
            languageListener.onAppLocaleChange(oldLocale, locale);
        }
        return true;
    }

    /** The app's language: the one chosen, or the system's while none is. */
    public static Locale getAppLanguage(Context context) {
        SharedPreferences preferences = preferences(context);
        String language = preferences.getString(KEY_LANGUAGE, null);
        if (language == null) {
            Locale system = systemLocale != null ? systemLocale : configurationLocale(Resources.getSystem().getConfiguration());
            return system != null ? system : Locale.getDefault();
        }
        return new Locale(language, preferences.getString(KEY_COUNTRY, ""));
    }

    /** Whether the app follows the system language, having none chosen. */
    public static boolean isSystemLanguage(Context context) {
        return preferences(context).getString(KEY_LANGUAGE, null) == null;
    }

    /** A context whose resources speak the app's language, for attachBaseContext. */
    public static Context attach(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = getAppLanguage(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    private static SharedPreferences preferences(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Resources resources, Locale locale) {
        Locale.setDefault(locale);
        // a copy: changed in place, the live configuration would show the resources no change
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static Locale configurationLocale(Configuration configuration) {
        return configuration.getLocales().isEmpty() ? null : configuration.getLocales().get(0);
    }
}
