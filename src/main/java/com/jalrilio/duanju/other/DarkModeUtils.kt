/*
 * Switches the app between light, dark and follow-system night modes through AppCompatDelegate.
 * The choice is kept as one int in SharedPreferences, stored under a key equal to the file name.
 * applySavedMode restores it at startup, and isDarkMode reads the saved value and, for
 * follow-system, the current configuration.
 */
package com.jalrilio.duanju.other

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication

/**
 *    desc   : 白夜间模式的工具
 */
object DarkModeUtils {
    private const val PREF_NAME = "white_night_mode_sp"

    /**
     * Acts only when the app currently looks dark: with follow-system saved and the system in
     * light mode, nothing changes and follow-system stays saved.
     */
    fun useLightMode(context: Context) {
        if (isDarkMode(context)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            saveMode(context, AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    fun useDarkMode(context: Context) {
        if (!isDarkMode(context)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            saveMode(context, AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    fun useSystemMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        saveMode(context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    fun prefName(): String {
        return PREF_NAME
    }

    fun savedMode(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // With nothing saved, the default comes from the mode_night_yes boolean of the
        // application's resources, not those of the passed context.
        return if (AppApplication.getInstance().resources.getBoolean(R.bool.mode_night_yes)) {
            sharedPreferences.getInt(PREF_NAME, AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            sharedPreferences.getInt(PREF_NAME, AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    fun applySavedMode(application: Application) {
        val lastMode = savedMode(application)
        AppCompatDelegate.setDefaultNightMode(lastMode)
    }

    fun isDarkMode(context: Context): Boolean {
        val mode = savedMode(context)
        return if (mode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        } else {
            mode == AppCompatDelegate.MODE_NIGHT_YES
        }
    }

    /**
     * apply writes to disk in the background, while the new value is readable at once from the
     * same preferences.
     */
    fun saveMode(context: Context, mode: Int) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(PREF_NAME, mode)
            .apply()
    }
}
