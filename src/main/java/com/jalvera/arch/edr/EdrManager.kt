/*
 * Keeps a shared activity session id, stored in SharedPreferences together with the minute it was
 * created. A caller asks getLastCreatedActivitySessionId for an id. That method reuses the stored
 * id until EDR_SESSION_DURATION minutes have passed; after that it creates and stores a new one
 * through initializeActivitySessionId. The search-type and session setters only change in-memory
 * companion fields, which are held once per process and are not persisted.
 */
package com.jalvera.arch.edr

import android.content.Context
import android.content.SharedPreferences
import com.jalvera.arch.util.ValidationUtilities
import java.util.UUID
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Singleton
class EdrManager {
    companion object {
        var currentType: String = ""
        private var searchTypePrimary: String = ""
        private var searchTypeSecondary: String = ""
        private var searchTypeView: String = ""
        private var activitySessionId: String = ""

        @JvmStatic
        var referrer: String = ""

        // A stored session id is reused until it is older than EDR_SESSION_DURATION minutes.
        @JvmStatic
        fun getLastCreatedActivitySessionId(context: Context): String? {
            // Worked example: created at minute 1000, so at minute 1031 (1031 > 1030) a new id is
            // made, while at minute 1030 the stored one is kept. With no stored time, 0 is used,
            // so the first call always creates an id. Reuse does not refresh the stored time, so
            // an id expires 30 minutes after it was created, whatever happens in between.
            return if (currentTimeMinutes() > getLastCreatedTime(context) + EDR_SESSION_DURATION) {
                // The getter makes a fresh UUID on each read, so it is read once and the same
                // value is both stored and returned.
                val newCreatedUuid = newCreatedActivitySessionId
                initializeActivitySessionId(context, newCreatedUuid)
                newCreatedUuid
            } else {
                val settings: SharedPreferences = context.getSharedPreferences(EDR_PREFERENCES_NAME, Context.MODE_PRIVATE)
                val lastCreatedUuid: String?
                if (!ValidationUtilities.isEmpty(settings.getString(SHARE_PREF_LAST_CREATED_UUID, ""))) {
                    lastCreatedUuid = settings.getString(SHARE_PREF_LAST_CREATED_UUID, "")
                    lastCreatedUuid
                } else {
                    val newCreatedUuid = newCreatedActivitySessionId
                    initializeActivitySessionId(context, newCreatedUuid)
                    newCreatedUuid
                }
            }
        }

        /**
         * No caching: each access returns a different random UUID.
         */
        @JvmStatic
        val newCreatedActivitySessionId: String
            get() = UUID.randomUUID().toString()

        @JvmStatic
        fun initializeActivitySessionId(context: Context, activitySessionId: String) {
            // The id is saved before its creation time, and each is written with apply(), so the
            // writes reach disk asynchronously.
            saveActivitySessionId(context, activitySessionId)
            saveLastCreatedTime(context)
        }

        private fun saveLastCreatedTime(context: Context) {
            val settings: SharedPreferences = context.getSharedPreferences(EDR_PREFERENCES_NAME, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = settings.edit()
            editor.putLong(SHARE_PREF_LAST_CREATED_UUID_TIME, currentTimeMinutes())
            editor.apply()
        }

        private fun saveActivitySessionId(context: Context, activitySessionId: String) {
            val settings: SharedPreferences = context.getSharedPreferences(EDR_PREFERENCES_NAME, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = settings.edit()
            editor.putString(SHARE_PREF_LAST_CREATED_UUID, activitySessionId)
            editor.apply()
        }

        private fun getLastCreatedTime(context: Context): Long {
            val settings: SharedPreferences = context.getSharedPreferences(EDR_PREFERENCES_NAME, Context.MODE_PRIVATE)
            return settings.getLong(SHARE_PREF_LAST_CREATED_UUID_TIME, 0L)
        }

        private fun currentTimeMinutes(): Long {
            // Integer division cuts off to whole minutes, the unit that EDR_SESSION_DURATION is
            // measured in.
            return System.currentTimeMillis() / 60000
        }

        /**
         * Measured in minutes and compared to currentTimeMinutes values.
         */
        private const val EDR_SESSION_DURATION: Int = 30
        private const val EDR_PREFERENCES_NAME: String = "EDR_PREFERENCES"
        private const val SHARE_PREF_LAST_CREATED_UUID: String = "SHARE_PREF_LAST_CREATED_UUID"
        private const val SHARE_PREF_LAST_CREATED_UUID_TIME: String = "SHARE_PREF_LAST_CREATED_UUID_TIME"

        fun setSearchTypePrimary(typePrimary: String) {
            Companion.searchTypePrimary = typePrimary
        }

        fun setSearchTypeSecondary(typeSecondary: String) {
            Companion.searchTypeSecondary = typeSecondary
        }

        fun setSearchTypeView(typeView: String) {
            Companion.searchTypeView = typeView
        }

        /**
         * Only sets the in-memory field. It does not touch the id stored in SharedPreferences that
         * getLastCreatedActivitySessionId returns.
         */
        fun setActivitySessionId(sessionId: String) {
            Companion.activitySessionId = sessionId
        }
    }
}
