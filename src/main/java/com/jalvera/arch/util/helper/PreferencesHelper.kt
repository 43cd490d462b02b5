/*
 * Wraps Android SharedPreferences: every method opens a private preferences file by name and reads
 * or writes one key. Methods without a name argument, and any empty or null name, use the DEFAULT
 * file. Writes go through apply(), which updates the in-memory values at once and saves to disk in
 * the background, so a read right after a write sees the new value.
 */
package com.jalvera.arch.util.helper

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson

object PreferencesHelper {
    /**
     * Name of the preferences file that the other helpers in this package also pass explicitly.
     */
    private const val DEFAULT = "shbdn"

    @JvmStatic
    fun clearPrefs(context: Context, name: String) {
        val preferences = getPreferences(context, name)
        // Removes every key in that one file and leaves other files untouched.
        preferences.edit().clear().apply()
    }

    private fun getPreferences(context: Context, name: String?): SharedPreferences {
        // TextUtils.isEmpty treats null and the empty string alike, so both fall back to DEFAULT.
        return context.getSharedPreferences(
            if (TextUtils.isEmpty(name)) DEFAULT else name,
            Context.MODE_PRIVATE
        )
    }

    @JvmStatic
    fun removeKey(context: Context, key: String, name: String) {
        val preferences = getPreferences(context, name)
        preferences.edit().remove(key).apply()
    }

    fun isFlagSet(context: Context, key: String): Boolean {
        return getBoolean(context, key, DEFAULT, false)
    }

    @JvmStatic
    fun getBoolean(
        context: Context,
        key: String,
        name: String,
        defaultValue: Boolean
    ): Boolean {
        val preferences = getPreferences(context, name)
        return preferences.getBoolean(key, defaultValue)
    }

    @JvmStatic
    fun getInt(context: Context, key: String, name: String, defaultValue: Int): Int {
        val preferences = getPreferences(context, name)
        return preferences.getInt(key, defaultValue)
    }

    @JvmStatic
    fun getLong(context: Context, key: String?): Long {
        val preferences = getPreferences(context, DEFAULT)
        // Returns 0 when the key is absent.
        return preferences.getLong(key, 0L)
    }

    @JvmStatic
    fun getLong(context: Context, key: String, name: String, defaultValue: Long): Long {
        val preferences = getPreferences(context, name)
        return preferences.getLong(key, defaultValue)
    }

    @JvmStatic
    fun putBoolean(context: Context, key: String, name: String, value: Boolean) {
        val preferences = getPreferences(context, name)
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) {
        putInt(context, key, DEFAULT, value)
    }

    @JvmStatic
    fun putInt(context: Context, key: String, name: String, value: Int) {
        val preferences = getPreferences(context, name)
        preferences.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun putLong(context: Context, key: String?, value: Long) {
        val preferences = getPreferences(context, DEFAULT)
        preferences.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun putLong(context: Context, key: String, name: String, value: Long) {
        val preferences = getPreferences(context, name)
        preferences.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getString(
        context: Context, key: String, name: String,
        defaultValue: String?
    ): String? {
        val preferences = getPreferences(context, name)
        return preferences.getString(key, defaultValue)
    }

    @JvmStatic
    fun putString(context: Context, key: String?, name: String, value: String?) {
        val preferences = getPreferences(context, name)
        // Storing a null value through putString removes the key, so later reads return their
        // default.
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putObject(context: Context, key: String, value: Any?, name: String) {
        val preferences = getPreferences(context, name)
        val gson = Gson()
        // The object is stored as its Gson JSON string; reading it back needs getString plus
        // parsing with the same type, as LastSearchPrefHelper does.
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    @JvmStatic
    fun putBooleanNamed(context: Context, key: String, value: Boolean, name: String) {
        val preferences = getPreferences(context, name)
        preferences.edit().putBoolean(key, value).apply()
    }
}
