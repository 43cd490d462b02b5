/*
 * Receives analytics calls made by JavaScript in a WebView and forwards each one to three sinks
 * through AnalyticsLogger: a Google Analytics model, a Huawei event carrying a string map, and a
 * Firebase event. The page calls logEvent with an event name and a JSON string. That JSON is
 * turned into a Bundle by parseBundle, then routed to logScreenView for "screen_view" or to
 * logCustomEvent for any other non-empty name. Both logging paths read the current user name from
 * SahiSession at call time, so each event carries whoever is signed in when the page fires it.
 */
package com.jalvera.common.feature

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.GoogleAnalyticWebViewEventModel
import com.jalvera.common.logger.GoogleAnalyticWebViewScreenViewModel
import com.jalvera.common.logger.model.FireBaseAnalyticDataModel
import com.jalvera.common.session.SahiSession
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class AnalyticsWebInterface @Inject constructor(
    private val analyticsLogger: AnalyticsLogger,
    private val sahiSession: SahiSession
) {

    /**
     * Builds a flat Bundle from a JSON object string, keeping only String, Int and Double values,
     * so booleans, arrays and nested objects are silently dropped. A null argument or malformed
     * JSON gives an empty Bundle instead of throwing. Example:
     * {"event_name":"promo","count":2,"ok":true} yields event_name="promo" and count=2, with no
     * "ok" entry.
     */
    private fun parseBundle(bundle: String?): Bundle {
        if (bundle == null) {
            return Bundle()
        }

        val tempBundle = Bundle()
        return try {
            val jsonObject = JSONObject(bundle)
            jsonObject.keys().forEach { key ->
                key?.let {
                    when (val value = jsonObject[it]) {
                        is String -> tempBundle.putString(it, value)
                        is Int -> tempBundle.putInt(it, value)
                        is Double -> tempBundle.putDouble(it, value)
                        else -> "Value for key $it not one of [String, Integer, Double]"
                    }
                }
            }
            return tempBundle
        } catch (e: JSONException) {
            Bundle()
        }
    }

    /**
     * Category, action and label come from the bundle keys event_name, event_action and
     * event_label, not from the eventName argument. eventName is used only as the Firebase event
     * name, and Firebase receives the whole bundle.
     */
    private fun logCustomEvent(eventName: String, bundle: Bundle) {
        // Google Analytics
        val googleAnalyticWebViewEventModel = GoogleAnalyticWebViewEventModel()
        googleAnalyticWebViewEventModel.userId = sahiSession.userName.orEmpty()
        // A missing key passes null to the Google model here, while the Huawei map below gets an
        // empty string for the same key.
        googleAnalyticWebViewEventModel.setCategory(bundle.getString("event_name"))
        googleAnalyticWebViewEventModel.setAction(bundle.getString("event_action"))
        googleAnalyticWebViewEventModel.setLabel(bundle.getString("event_label"))
        analyticsLogger.log(googleAnalyticWebViewEventModel)

        // Huawei Analytics
        val huaweiEvent = AnalyticsLogger.AnalyticsData.HuaweiEvent()
        huaweiEvent.eventType = AnalyticsLogger.AnalyticsData.HuaweiEvent.HuaweiAnalyticsOnEventTypes.SEND_EVENT
        val huaweiCustomEventMap = mutableMapOf<String, String>()
        // A signed-out session has a null user name, which is sent as an empty uid rather than
        // leaving the key out.
        huaweiCustomEventMap["&uid"] = sahiSession.userName.orEmpty()
        huaweiCustomEventMap["CUSTOM_EVENT_CATEGORY"] = bundle.getString("event_name").orEmpty()
        huaweiCustomEventMap["CUSTOM_EVENT_ACTION"] = bundle.getString("event_action").orEmpty()
        huaweiCustomEventMap["CUSTOM_EVENT_LABEL"] = bundle.getString("event_label").orEmpty()
        huaweiEvent.parameters = huaweiCustomEventMap
        analyticsLogger.log(huaweiEvent)

        // Firebase
        analyticsLogger.logFirebaseEvent(FireBaseAnalyticDataModel(eventName, bundle))
    }

    /**
     * Uses the same three sinks as logCustomEvent, but takes the screen name from the
     * "firebase_screen" key and also reports the page URL.
     */
    private fun logScreenView(eventName: String, bundle: Bundle) {
        // Google Analytics
        val googleAnalyticWebViewScreenViewModel = GoogleAnalyticWebViewScreenViewModel()
        googleAnalyticWebViewScreenViewModel.userId = sahiSession.userName.orEmpty()
        googleAnalyticWebViewScreenViewModel.screenName = bundle.getString("firebase_screen")
        googleAnalyticWebViewScreenViewModel.setCustomDimensions(
            mutableMapOf<Int, String>().apply {
                // An absent url is sent as an empty string under this dimension rather than being
                // left out.
                put(110, bundle.getString("url").orEmpty())
            }
        )
        analyticsLogger.log(googleAnalyticWebViewScreenViewModel)

        // Huawei Analytics
        val huaweiEvent = AnalyticsLogger.AnalyticsData.HuaweiEvent()
        huaweiEvent.eventType = AnalyticsLogger.AnalyticsData.HuaweiEvent.HuaweiAnalyticsOnEventTypes.SEND_SCREEN_VIEW
        // The Huawei screen view carries only the uid and the screen name, and the url is not
        // included.
        val huaweiScreenViewMap = mutableMapOf<String, String>()
        huaweiScreenViewMap["&uid"] = sahiSession.userName.orEmpty()
        huaweiScreenViewMap["CUSTOM_EVENT_SCREEN_NAME"] = bundle.getString("firebase_screen").orEmpty()
        huaweiEvent.parameters = huaweiScreenViewMap
        analyticsLogger.log(huaweiEvent)

        // Firebase
        analyticsLogger.logFirebaseEvent(FireBaseAnalyticDataModel(eventName, bundle))
    }

    @Suppress("UnusedPrivateMember")
    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        // User properties sent from the web page are ignored
    }

    /**
     * Entry point for page scripts. The payload is parsed before routing, so an unreadable payload
     * still logs the event with an empty bundle. Example: ("screen_view",
     * "{\"firebase_screen\":\"Home\"}") goes to logScreenView, while a null or empty name logs
     * nothing.
     */
    @JavascriptInterface
    fun logEvent(eventName: String?, bundle: String?) {
        val firebaseBundle = parseBundle(bundle)

        when (eventName) {
            "screen_view" -> logScreenView(eventName, firebaseBundle)
            else -> eventName.takeIf { it.orEmpty().isNotEmpty() }?.let {
                logCustomEvent(it, firebaseBundle)
            }
        }
    }

    companion object
}
