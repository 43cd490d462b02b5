/*
 * Stores the user's language choice as an integer index in preferences and turns it into a Locale
 * and a context configured for it. wrapContext reads the stored index, which defaults to 1 and so
 * to Turkish, and createLocaleContext saves it again on each call. Other flags in the same
 * preferences decide whether a language selection prompt should appear.
 */
package com.jalvera.arch.util.device

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.text.TextUtils
import com.jalvera.arch.util.helper.PreferencesHelper
import java.util.Locale

object LocaleUtil {
    val turkishLocale = Locale("tr", "TR")
    val englishLocale = Locale.ENGLISH

    @JvmStatic
    fun getLocale(context: Context): Locale {
        val resourceIndex = getSelectedLocale(context)

        return localeForIndex(resourceIndex)
    }

    @JvmStatic
    fun createLocaleContext(context: Context, resourceIndex: Int): Context {
        val locale = localeForIndex(resourceIndex)
        // Copies the application configuration so the shared resources are left unchanged. The
        // index is then saved through the new context.
        val configuration = Configuration(context.applicationContext.resources.configuration)
        configuration.setLocale(locale)
        val localeContext = context.createConfigurationContext(configuration)
        PreferencesHelper.putInt(localeContext, "PREF_SELECTED_LOCALE", "LOCALE", resourceIndex)
        return localeContext
    }

    /**
     * Index 0 maps to English and every other value, such as 1 or 7, maps to Turkish, so an
     * unknown index never fails.
     */
    fun localeForIndex(resourceIndex: Int): Locale {
        return when (resourceIndex) {
            0 -> englishLocale
            else -> turkishLocale
        }
    }

    @JvmStatic
    fun getSelectedLocale(context: Context): Int {
        return PreferencesHelper.getInt(context, "PREF_SELECTED_LOCALE", "LOCALE", 1)
    }

    @JvmStatic
    fun wrapContext(context: Context): Context {
        val selectedLocale = getSelectedLocale(context)
        return createLocaleContext(context, selectedLocale)
    }

    fun isSelectionPromoted(context: Context): Boolean {
        return PreferencesHelper.getBoolean(context, "LOCALE", "PREF_SELECTION_PROMOTED", false)
    }

    @JvmStatic
    fun markSelectionPromoted(context: Context) {
        PreferencesHelper.putBoolean(context, "LOCALE", "PREF_SELECTION_PROMOTED", true)
    }

    fun isLocaleChangeDiscovered(context: Context): Boolean {
        return PreferencesHelper.getBoolean(context, "PREF_LOCALE_CHANGE_DISCOVERED", "LOCALE", false)
    }

    @JvmStatic
    fun markLocaleChangeDiscovered(context: Context?) {
        PreferencesHelper.putBoolean(context!!, "PREF_LOCALE_CHANGE_DISCOVERED", "LOCALE", true)
    }

    @JvmStatic
    fun shouldShowLocaleSelection(context: Context): Boolean {
        // The first call only records that the check happened and returns false. From then on, it
        // returns true only when neither flag is set and the default language isn't Turkish; for
        // example, a device in English with no flags gives true.
        val preflightCheck = PreferencesHelper.getBoolean(context, "PREF_SELECTION_PROMOTED_CHECKED", "LOCALE", false)
        return if (preflightCheck) {
            !isLocaleChangeDiscovered(context) && !isSelectionPromoted(context) && !TextUtils.equals(Locale.getDefault().language, turkishLocale.language)
        } else {
            PreferencesHelper.putBoolean(context, "PREF_SELECTION_PROMOTED_CHECKED", "LOCALE", true)
            false
        }
    }

    @JvmStatic
    fun getLanguage2() = if (OsUtilities.isNougatOrAbove()) {
        LocaleList.getDefault().get(0).language
    } else {
        Locale.getDefault().language
    }
}
