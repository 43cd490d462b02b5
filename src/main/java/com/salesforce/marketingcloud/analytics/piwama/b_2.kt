/*
 * A fixed "track_event" event of type "app_close" with code 0 and the given timestamp; its JSON
 * body is built entirely by the a(JSONObject) member it inherits.
 */
package com.salesforce.marketingcloud.analytics.piwama

import org.json.JSONObject
import java.util.Date

/**
 * Event recorded when the app is closed.
 */
class b_2(private val timestamp: Date) : c_2 {

    override fun b(): Int {
        return 0
    }

    override fun d(): String {
        return "track_event"
    }

    override fun e(): Date {
        return timestamp
    }

    override fun a(): String {
        return "app_close"
    }

    override fun c(): JSONObject {
        val json = JSONObject()
        a(json)
        return json
    }
}
