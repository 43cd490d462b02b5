/*
 * Gives access to the app's stored settings in two ways. A companion object opens named
 * SharedPreferences files in private mode, one file per area. A nested object keeps a last-shown
 * timestamp in a Preferences DataStore and builds string keys from a year and month, an ending id
 * or a session id. The timestamp is written by a suspend call and read back through a callback.
 * Both go through the same DataStore property, so a saved value is what the next read returns.
 */
package com.jalvera.arch.manager

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedPreferencesProvider {
    object LondonSharedPref {
        /**
         * The delegate keeps one DataStore for this file name per process and shares it across
         * Context receivers; the reader and writer below both depend on it.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "BottomSheetPrefs")

        private val lastShownTimeKey = longPreferencesKey("lastShownTime")
        fun getLastShownTimeKey(): Preferences.Key<Long> = lastShownTimeKey
        /**
         * Year and month are appended with no separator, and a null prints as "null"; for example,
         * year "5" and month "7" give "ENDING_INFO_BOTTOM_SHEET_SHOWN57".
         */
        fun buildEndingInfoKey(year: String?, month: String?): String = "ENDING_INFO_BOTTOM_SHEET_SHOWN$year$month"
        fun buildLessDetailedEndingInfoKey(year: String?, month: String?): String = "LESS_DETAILED_ENDING_INFO_BOTTOM_SHEET_SHOWN$year$month"
        /**
         * The id is appended in decimal, so 42 gives "SESSION_SOUND_PREFERENCE_KEY_KEY_42".
         */
        fun buildSessionSoundPreferenceKey(endingId: Long): String = "SESSION_SOUND_PREFERENCE_KEY_KEY_$endingId"
        /** Whether the list tutorial is still to be shown for the session. */
        fun tutorialKey(sessionId: Long): String = "LONDON_TUTORIAL_VISIBLE_$sessionId"

        // Reads the stored time (0 when unset) and hands it to the callback on the main thread.
        fun getLastShownTime(context: Context, callback: (Long) -> Unit) {
            // A new scope is made on each call and not kept, so the caller has no handle to cancel
            // the read; the DataStore read suspends instead of blocking the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // first() takes one snapshot and stops collecting, so the callback runs once per
                // call rather than on every later change.
                val preferences = context.dataStore.data.first()
                // A key that was never saved reads as 0, so callers cannot tell "unset" apart from
                // a stored 0.
                val lastShownTime = preferences[getLastShownTimeKey()] ?: 0L
                withContext(Dispatchers.Main) {
                    callback(lastShownTime)
                }
            }
        }

        suspend fun saveLastShownTime(context: Context, timestamp: Long) {
            // edit applies the change atomically and suspends until it is persisted, so a later
            // getLastShownTime sees the new value.
            context.dataStore.edit { preferences ->
                preferences[getLastShownTimeKey()] = timestamp
            }
        }
    }

    /**
     * These holder classes carry only an empty companion each, which can act as a receiver for
     * companion extension members.
     */
    class UserPrefKeys {
        companion object
    }

    class DevPrefKeys {
        companion object
    }

    class FlorencePrefKeys {
        companion object
    }

    class TourPrefKeys {
        companion object
    }

    class SocketPrefKeys {
        companion object
    }

    class ToolTipPrefKeys {
        companion object
    }

    class ForgetPasswordPrefKeys {
        companion object
    }

    class SearchTypeLogPrefKeys {
        companion object
    }

    class MessageBanPrefKeys {
        companion object
    }

    class MarketingCloudPrefKeys {
        companion object
    }

    class SentryConfigurationPrefKeys {
        companion object
    }

    companion object {
        @JvmStatic
        fun getUserPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE)
        }


        @JvmStatic
        fun getDeveloperPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("DEVELOPER_PREFERENCES", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getFlorencePreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("FLORENCE_PREFERENCES", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getTourPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("TOUR_PREFERENCES", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getSocketPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("SOCKET_PREFERENCES", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getToolTipPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("TOOLTIP_PREFERENCES", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getForgetPasswordPrefences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                "FORGET_PASSWORD_PREFERENCES",
                Context.MODE_PRIVATE
            )
        }

        @JvmStatic
        fun getEstateProjectPrefences(context: Context): SharedPreferences {
            return context.getSharedPreferences(
                "ESTATE_PROJECT_PREFERENCES",
                Context.MODE_PRIVATE
            )
        }

        /**
         * This file is separate from the "BottomSheetPrefs" DataStore used by LondonSharedPref, so
         * values stored in one are not visible in the other.
         */
        @JvmStatic
        fun getLondonSharedPref(context: Context): SharedPreferences {
            return context.getSharedPreferences("LONDON_PREFERENCES", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getSearchTypeLogPrefences(context: Context): SharedPreferences {
            return context.getSharedPreferences("SEARCH_TYPE_LOG_PREFERENCES", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getMarketingCloudPrefences(context: Context): SharedPreferences {
            return context.getSharedPreferences("MARKETING_CLOUD_PREFERENCES", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getMessageBanPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("MESSAGE_BAN_PREFERENCES", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getSentryConfigurationPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("SENTRY_CONFIGURATION_PREFERENCES", Context.MODE_PRIVATE)
        }
    }

}
