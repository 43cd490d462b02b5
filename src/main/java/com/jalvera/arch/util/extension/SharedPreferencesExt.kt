/*
 * One-line SharedPreferences writers: each opens an editor, stores one value and saves it. The put
 * variants use apply(), which writes to disk in the background, while putStringNow uses commit(),
 * which blocks until written.
 */
@file:JvmName("SharedPreferencesExt")

package com.jalvera.arch.util.extension

import android.content.SharedPreferences

fun SharedPreferences.putInt(key: String, value: Int) {
    edit().putInt(key, value).apply()
}

fun SharedPreferences.putLong(key: String, value: Long) {
    edit().putLong(key, value).apply()
}

fun SharedPreferences.putString(key: String, value: String?) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

fun SharedPreferences.putStringNow(key: String, value: String?) {
    edit().putString(key, value).commit()
}
