/*
 * Removes one key from these preferences and applies the edit asynchronously.
 */
package com.jalmera.core

import android.content.SharedPreferences

fun SharedPreferences.removePreference(key: String) {
    edit().also { edit ->
        edit.remove(key)
    }.apply()
}
