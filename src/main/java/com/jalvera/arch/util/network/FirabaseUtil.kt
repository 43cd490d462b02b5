/*
 * Wraps Firebase Analytics and Crashlytics behind static helpers for campaign, screen, error and
 * custom events. Every event ends up in reportCustomEvent, which sends a Bundle through the stored
 * FirebaseAnalytics instance on a main-thread coroutine. logEventAttributes builds that Bundle
 * from string maps, and before sending it applies any user properties. Nothing is sent until
 * setAnalytics supplies an instance, so events logged earlier are silently dropped. Keys of the
 * form "&cd<n>" are turned into names through the FirebaseDimensions tables, and values are cut to
 * 99 characters, or replaced with "UNKNOWN" when empty.
 */
package com.jalvera.arch.util.network

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalvera.base.ApiApplication
import com.jalvera.util.FirebaseDimensions
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object FirabaseUtil{
    /**
     * Null until setAnalytics is called; reportCustomEvent and setUserProperties check it and do
     * nothing while it is null.
     */
    private var analytics: FirebaseAnalytics? = null
    private var currentUserId: String? = null

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics? {
        return analytics
    }

    @JvmStatic
    fun extractUtmParams(deeplink: String?, source: String?, medium: String?, campaign: String?): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        val deepMedium = getQueryParam("utm_medium", deeplink)
        if (deepMedium != null) {
            map["medium"] = deepMedium
        } else if (medium != null) {
            map["medium"] = medium
        }

        val deepSource = getQueryParam("utm_source", deeplink)
        if (deepSource != null) {
            map["source"] = deepSource
        } else if (source != null) {
            map["source"] = source
        }

        val deepCampaign = getQueryParam("utm_campaign", deeplink)
        if (deepCampaign != null) {
            map["campaign"] = deepCampaign
        } else if (campaign != null) {
            map["campaign"] = campaign
        }

        val deepTerm = getQueryParam("utm_term", deeplink)
        if (deepTerm != null) {
            map["term"] = deepTerm
        }

        val deepContent = getQueryParam("utm_content", deeplink)
        if (deepContent != null) {
            map["content"] = deepContent
        }
        return map
    }

    @JvmStatic
    fun getQueryParam(value: String?, deeplink: String?): String? {
        // A null link gives null without parsing.
        val uri = Uri.parse(deeplink ?: return null)
        return  uri.getQueryParameter(value)
    }

    @JvmStatic
    fun logEvent(category: String, action: String, label: String?, params: HashMap<String, String>, values: HashMap<String, String>?) {
        val map = hashMapOf<String, String?>()
        map["event_name"] = category
        map["event_category"] = category
        map["event_label"] = label
        map["event_action"] = action
        // This is added after the base keys, so a dimension whose name equals one of them
        // overwrites it.
        map.putAll(mapPrimaryDimensions(params))
        logEventAttributes(category.replace(" ", "_"), map, mapSecondaryDimensions(values))
    }

    @JvmStatic
    fun logScreenView(screenName: String?, params: HashMap<String, String>?, values: HashMap<String, String>?) {
        val eventParams = mapPrimaryDimensions(params)
        // Set after mapping, so it replaces any dimension that resolves to "screen_name".
        eventParams["screen_name"] = screenName
        val userProps = mapSecondaryDimensions(values)
        logEventAttributes(FirebaseAnalytics.Event.SCREEN_VIEW, HashMap(eventParams), userProps)
    }

    @JvmStatic
    fun logCampaignDetails(url: String, source: String, medium: String, campaign: String) {
        val map = hashMapOf<String, String?>()
        map.putAll(extractUtmParams(url, source, medium, campaign))
        // Null values means no user properties are set for this event.
        logEventAttributes("campaign_details", map, null)
    }

    @JvmStatic
    fun mapPrimaryDimensions(values: Map<String, String?>?): HashMap<String, String?> {
        val dimensionParams = HashMap<String, String?>()
        if (values != null) {
            val valuesIt = values.entries.iterator()
            while (valuesIt.hasNext()) {
                val paramsValue = valuesIt.next()
                val dimenstionKey = paramsValue.key
                val prmValue = paramsValue.value

                if (dimenstionKey.startsWith("&cd")) {
                    val numberStr = dimenstionKey.substring(3)
                    val custNumber = numberStr.toIntOrNull()
                    if (custNumber != null
                    ) {
                        val instance = FirebaseDimensions
                        if (instance.customDimensions.isNotEmpty() && instance.customDimensions[custNumber] != null) {
                            val resolveName = instance.customDimensions[custNumber]
                            dimensionParams[resolveName!!] = prmValue
                        }
                    }
                }
            }
        }
        return dimensionParams
    }

    @JvmStatic
    fun mapSecondaryDimensions(values: HashMap<String, String>?): HashMap<String, String?> {
        val resolvedMap = HashMap<String, String?>()
        if (values != null) {
            val valuesIt = values.entries.iterator()
            while (valuesIt.hasNext()) {
                val paramsValue = valuesIt.next()
                val dimenstionKey = paramsValue.key
                val prmValue = paramsValue.value

                if (dimenstionKey.startsWith("&cd")) {
                    val numberStr = dimenstionKey.substring(3)
                    val custNumber = numberStr.toIntOrNull()
                    if (custNumber != null
                    ) {
                        val instance = FirebaseDimensions
                        if (instance.categoryParams.isNotEmpty() && instance.categoryParams[custNumber] != null) {
                            val resolveName = instance.categoryParams[custNumber]
                            resolvedMap[resolveName!!] = prmValue
                        }
                    }
                }
            }
        }
        return resolvedMap
    }

    @JvmStatic
    fun logApiError(error: com.jalvera.arch.data.Error?) {
        if (error == null) return

        val params = Bundle()
        params.putString("Kind", error.kind.name)
        params.putString("Code",error.title)
        params.putString("Message", truncateValue(error.message))
        reportCustomEvent(params, "ApiError")
    }

    @JvmStatic
    fun logNewApiError(error: com.jalvera.arch.data.Error?) {
        if (error == null) return

        val params = Bundle()
        params.putString("Kind", error.kind.name)
        params.putString("Code",error.title)
        params.putString("Message", truncateValue(error.message))
        reportCustomEvent(params, "NewApiError")
    }

    @JvmStatic
    fun logException(eventName: String, exception: Throwable?, additionalInfo: String?) {

        if (exception == null) {
            return
        }

        val params = Bundle()
        params.putString("Exception", truncateValue(exception.message))
        if (!TextUtils.isEmpty(additionalInfo)) {
            params.putString("ExtraInfo", additionalInfo)
        }
        reportCustomEvent(params, eventName)
    }

    @JvmStatic
    fun logWarning(logMessage: String?, errorType: String) {
        val map = hashMapOf<String, String?>()
        var config = ApiApplication.getInstance().configProvider
        map["Android Version Name: "] = config.getVersionName()
        map["Android Sdk Level: "] = "" + Build.VERSION.SDK_INT
        map["Device Brand: "] = "" + Build.BRAND
        map["Device Product: "] = "" + Build.PRODUCT
        map["Device Model: "] = "" + Build.MODEL
        map["Warning:"] = logMessage
        logEventAttributes(errorType, map, null)
    }

    @JvmStatic
    fun logImageDownloadError(url: Uri?, exception: Exception?) {
        val params = Bundle()

        var urlStr = "UNKNOWN"
        try {
           urlStr = url?.let { URL(it.toString()).toString() } ?: "UNKNOWN"
        }catch (_: MalformedURLException) {
            // keep "UNKNOWN"
        }
        val exceptionMessage = exception?.message?: "UNKNOWN"
        params.putString("ImageUrl", truncateValue(urlStr))
        params.putString("ErrorMessage", truncateValue(exceptionMessage))
        reportCustomEvent(params, "IMAGE_DOWNLOAD_ERROR")
    }

    @JvmStatic
    fun logPushImageDownloadError(exception: Exception?) {
        val params = Bundle()

        val exceptionMessage = exception?.message?: "UNKNOWN"
        params.putString("ErrorMessage", truncateValue(exceptionMessage))
        reportCustomEvent(params, "PUSH_IMAGE_DOWNLOAD_ERROR")
    }

    @JvmStatic
    fun logDeviceError(e: Exception,errorType: String) {
        val map = hashMapOf<String, String?>()
        var config = ApiApplication.getInstance().configProvider
        map["Android Version Name: "] = config.getVersionName()
        map["Android Sdk Level: "] = "" + Build.VERSION.SDK_INT
        map["Device Brand: "] = "" + Build.BRAND
        map["Device Product: "] = "" + Build.PRODUCT
        map["Device Model: "] = "" + Build.MODEL
        map["Error:"] = e.message
        logEventAttributes(errorType, map, null)
    }

    @JvmStatic
    fun logRevtEvent(eventName: String?, roomId: String?, tourId: String?, stepCount: Int? = null) {
        if (eventName == null) return

        val params = Bundle()
        params.putString("RevtRoomId", roomId)
        params.putString("RevtTourId", tourId)
        stepCount?.let { params.putInt("RevtStepCount", it) }
        reportCustomEvent(params, eventName)
    }

    @JvmStatic
    fun reportEvent(eventName: String?) {
        // Null or empty names are skipped before the non-null assertion in reportCustomEvent is
        // reached.
        if (TextUtils.isEmpty(eventName)) return
        reportCustomEvent(Bundle(), eventName)
    }

    @JvmStatic
    fun reportCustomEvent(params: Bundle, eventName: String?) {

        if (analytics != null) {
            MainScope().launch {
                analytics!!.logEvent(eventName!!, params)
            }
        }
    }

    @JvmStatic
    fun logEventAttributes(eventName: String, attrs: Map<String,String?>, values: Map<String, String?>?) {
        val eventAttrs = Bundle()
        for ((k, valueObject) in attrs) {

            if(valueObject == null || k == null) continue
            val value = valueObject.toString()
            if (TextUtils.isEmpty(k)) {
                continue
            }
            eventAttrs.putString(k, truncateValue(value))
        }
        setUserProperties(values)
        reportCustomEvent(eventAttrs, eventName)
    }

    @JvmStatic
    fun setCurrentUserId(userId: String?) {
        currentUserId = userId
    }

    /**
     * Does nothing without an analytics instance or with a null or empty map. Otherwise it follows
     * the same skipping and truncating rules as logEventAttributes.
     */
    fun setUserProperties(userAttributes: Map<String, String?>?) {
        if (analytics == null) {
            return
        }
        if (userAttributes != null && !userAttributes.isEmpty()) {
            for ((k, valueObject) in userAttributes) {
                if(valueObject == null || k == null) continue
                val value = valueObject.toString()
                if (TextUtils.isEmpty(k)) {
                    continue
                }
                analytics!!.setUserProperty(k, truncateValue(value))
            }
        }
    }

    @JvmStatic
    fun setAnalytics(firebaseAnalytics: FirebaseAnalytics?) {
        analytics = firebaseAnalytics
    }

    @JvmStatic
    fun setCrashlyticsUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    fun truncateValue(value: String?): String {
        // Null or empty input becomes "UNKNOWN". Longer strings keep their first 99 characters, so
        // a 150-character message becomes 99 characters.
        var value = value
        if (TextUtils.isEmpty(value)) return "UNKNOWN"
        value = value!!
        if (value.length > 99) {
            value = value.substring(0, 99)
        }
        return value
    }
}
