/*
 * Keeps the last search's relative URL, its metadata and a reload flag in the shbdn preferences
 * file, which is also PreferencesHelper's default, through PreferencesHelper. setLastSearchMeta
 * stores the metadata as Gson JSON and getLastSearchMeta parses it back.
 */
package com.jalvera.arch.util.helper

import android.content.Context
import com.google.gson.Gson
import com.jalvera.arch.util.extension.toEmptyString
import com.jalvera.model.search.classified.entity.SearchMetaObject

object LastSearchPrefHelper {
    private const val LAST_SEARCH_KEY = "pref_last_search_key"
    private const val LAST_SEARCH_META_KEY = "pref_last_search_meta_key"
    private const val LAST_SEARCH_RELOAD_KEY = "pref_last_search_reload_key"

    @JvmStatic
    fun getLastSearchKey(context: Context): String? {
        return PreferencesHelper.getString(context, LAST_SEARCH_KEY, "shbdn", toEmptyString())
    }

    @JvmStatic
    fun isReloadNeeded(context: Context): Boolean {
        // Reads false when the flag has never been written.
        return PreferencesHelper.getBoolean(context, LAST_SEARCH_RELOAD_KEY, "shbdn", false)
    }

    @JvmStatic
    fun getLastSearchMeta(context: Context): SearchMetaObject? {
        val gson = Gson()
        val json = PreferencesHelper.getString(context, LAST_SEARCH_META_KEY, "shbdn", toEmptyString())
        // A missing or empty stored string yields null instead of being handed to Gson, so callers
        // must handle the absence of metadata.
        return if (json != null && json.isNotEmpty()) gson.fromJson(json, SearchMetaObject::class.java) else null
    }

    @JvmStatic
    fun setLastSearchKey(context: Context, relativeUrl: String) {
        PreferencesHelper.putString(context, LAST_SEARCH_KEY, "shbdn", relativeUrl)
    }

    @JvmStatic
    fun setReloadNeeded(context: Context, needed: Boolean) {
        PreferencesHelper.putBoolean(context, LAST_SEARCH_RELOAD_KEY, "shbdn", needed)
    }

    @JvmStatic
    fun setLastSearchMeta(context: Context, searchMetaObject: SearchMetaObject) {
        val gson = Gson()
        // Gson writes the object's fields as JSON, and getLastSearchMeta parses that back into a
        // SearchMetaObject.
        val json = gson.toJson(searchMetaObject)
        PreferencesHelper.putString(context, LAST_SEARCH_META_KEY, "shbdn", json)
    }
}
