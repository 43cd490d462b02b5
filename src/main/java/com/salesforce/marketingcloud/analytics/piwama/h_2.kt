/*
 * A view event that keeps its url and any title, item or search, each passed through a(value,
 * name, flag), and serialises them under the "track_view" endpoint. f, g, h and i return the
 * stored item, search, title and url.
 */
package com.salesforce.marketingcloud.analytics.piwama

import android.text.TextUtils

import com.salesforce.marketingcloud.internal.m

import java.util.Date

import org.json.JSONObject

/**
 * View event sent to the "track_view" endpoint with a url and optional title, item and search.
 */
class h_2 @Throws(IllegalArgumentException::class) constructor(
        url: String, title: String?, item: String?, search: String?, private val timestamp: Date
) : c_2 {

    /**
     * url is the only field run through a with true, and it is never null.
     */
    private val url: String = a(url, "url", true)

    /**
     * A null title skips a and stays null, as do item and search.
     */
    private val title: String? = if (title != null) a(title, "title", false) else null

    private val item: String? = if (item != null) a(item, "item", false) else null

    private val search: String? = if (search != null) a(search, "search", false) else null

    override fun b(): Int {
        return 8888
    }

    override fun d(): String {
        return "track_view"
    }

    override fun e(): Date {
        return timestamp
    }

    override fun a(): String {
        return ""
    }

    override fun c(): JSONObject {
        val json = JSONObject()
        json.put("api_endpoint", d())
        // The timestamp is stored in the form returned by m.a.
        json.put("timestamp", m.a(e()))
        json.put("url", url)
        // TextUtils.isEmpty is true for both null and "", so such fields are left out of the JSON.
        if (!TextUtils.isEmpty(title)) {
            json.put("title", title)
        }
        if (!TextUtils.isEmpty(item)) {
            json.put("item", item)
        }
        if (!TextUtils.isEmpty(search)) {
            json.put("search", search)
        }
        return json
    }

    fun f(): String? {
        return item
    }

    fun g(): String? {
        return search
    }

    fun h(): String? {
        return title
    }

    fun i(): String {
        return url
    }
}
