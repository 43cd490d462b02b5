/*
 * log sends a HuaweiEvent down the Huawei path and every other AnalyticsData down the Google
 * tracker path, while Firebase events go through logFirebaseEvent on their own. Every path ends in
 * save, so a hit is recorded even when nothing is sent, as with a Huawei event on another
 * platform. AnalyticsData objects are mutable holders: callers set their vars and then pass them
 * to log.
 */
package com.jalvera.common.logger

import android.content.Context
import android.os.Bundle
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.common.logger.di.LoggerModule
import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.model.LogTypes
import com.jalvera.common.logger.model.FireBaseAnalyticDataModel
import com.jalvera.core.extensions.generateUuid
import javax.inject.Singleton

/**
 * Sends analytics hits: Google Analytics screen views and events through the tracker, Huawei
 * events through HiAnalytics on the Huawei platform, and Firebase events. Every hit is also
 * stored through [Logger] for the show-logs screens.
 */
@Singleton
class AnalyticsLogger(
    private val context: Context,
    private val appConfigProvider: AppConfigProvider,
    private val tracker: Tracker,
    private val logger: Logger,
    private val firebaseAnalytics: FirebaseAnalytics,
) {

    /**
     * Only HuaweiEvent is singled out. Any other subclass, including ones defined elsewhere, takes
     * the Google path.
     */
    fun log(event: AnalyticsData) {
        when (event) {
            is AnalyticsData.HuaweiEvent -> logHuawei(event)
            else -> logGoogle(event)
        }
    }

    /**
     * A Firebase event with no parameters.
     */
    fun logEvent(eventName: String) = logFirebaseEvent(FireBaseAnalyticDataModel(eventName, null))

    /**
     * The stored text is the event name followed by the bundle's string form.
     */
    fun logFirebaseEvent(data: FireBaseAnalyticDataModel) {
        firebaseAnalytics.logEvent(data.eventName, data.bundle)
        save("${data.eventName} ${data.bundle}", LogTypes.FIREBASE_ANALYTICS)
    }

    /**
     * userId is used in preference to userName as the &uid value. When both are null, set is
     * skipped and the tracker keeps any uid it already holds.
     */
    private fun logGoogle(data: AnalyticsData) {
        (data.userId ?: data.userName)?.let { tracker.set("&uid", it) }
        tracker.setScreenName(data.screenName)
        tracker.send(data.buildParameters())
        save(data.toString(), LogTypes.GOOGLE_ANALYTIC)
    }

    /**
     * HiAnalytics is called only on the Huawei platform, but save runs on every platform.
     */
    private fun logHuawei(event: AnalyticsData.HuaweiEvent) {
        if (appConfigProvider.getPlatform() == Platform.HUAWEI) {
            val bundle = Bundle()
            // Null parameters give an empty bundle, and a null event type sends an empty event
            // name.
            event.parameters?.forEach { (key, value) -> bundle.putString(key, value) }
            LoggerModule.provideHiAnalytics(context).onEvent(event.eventType?.eventName.orEmpty(), bundle)
        }
        save(event.toString(), LogTypes.HUAWEI_ANALYTIC)
    }

    /**
     * Each stored entry gets a new UUID and the current wall-clock time in milliseconds.
     */
    private fun save(message: String, type: LogTypes) {
        logger.saveLog(LogModel(generateUuid(), message, null, System.currentTimeMillis(), type))
    }

    /**
     * One analytics hit. [buildParameters] gives the hit's Google Analytics parameters.
     */
    abstract class AnalyticsData {
        /**
         * These fields start as null. logGoogle reads userId, userName and screenName; the log
         * texts show userName and screenName.
         */
        var userId: String? = null
        var userName: String? = null
        var screenName: String? = null
        var idEncryptedForGoogleAnalytics: String? = null

        /**
         * logGoogle passes the result to tracker.send.
         */
        abstract fun buildParameters(): Map<String, String>

        open class GoogleAnalyticScreenView : AnalyticsData() {
            var customDimensions: Map<Int, String>? = null

            // params is another name for customDimensions; both read and write the same field.
            var params: Map<Int, String>?
                get() = customDimensions
                set(value) {
                    customDimensions = value
                }

            /**
             * Uses [label] as the screen name.
             */
            fun screenViewLabel(label: String) {
                screenName = label
            }

            // Only custom dimensions go into the hit, keyed by index, so {1: "pro"} sets dimension
            // 1. A null map gives a screen view with no dimensions.
            override fun buildParameters(): Map<String, String> {
                val builder = HitBuilders.ScreenViewBuilder()
                customDimensions?.forEach { (index, value) -> builder.setCustomDimension(index, value) }
                return builder.build()
            }

            // save stores this as the log text, with one line per field.
            override fun toString(): String =
                "[GoogleAnalyticsScreenView]\nuserName:$userName, \nScreenName:$screenName, \ncustomDimensions:$customDimensions"
        }

        open class GoogleAnalyticEvent : AnalyticsData() {
            var category: String? = null
            var action: String? = null
            var label: String? = null
            var params: Map<Int, String>? = null

            /**
             * customDimensions, eventCategory, eventAction and eventLabel all read and write
             * params, category, action and label.
             */
            var customDimensions: Map<Int, String>?
                get() = params
                set(value) {
                    params = value
                }

            var eventCategory: String?
                get() = category
                set(value) {
                    category = value
                }

            var eventAction: String?
                get() = action
                set(value) {
                    action = value
                }

            var eventLabel: String?
                get() = label
                set(value) {
                    label = value
                }

            /**
             * Null fields are left out of the hit, so an event that has only a category carries no
             * action or label.
             */
            override fun buildParameters(): Map<String, String> {
                val builder = HitBuilders.EventBuilder()
                params?.forEach { (index, value) -> builder.setCustomDimension(index, value) }
                category?.let { builder.setCategory(it) }
                action?.let { builder.setAction(it) }
                label?.let { builder.setLabel(it) }
                return builder.build()
            }

            override fun toString(): String =
                "[GoogleAnalyticsEvent]\nuserName:$userName, \nScreenName:$screenName, \ncategory:$category, " +
                    "\naction:$action, \nlabel:$label, \ncustomDimensions:$params"
        }

        /**
         * The constructor values can be replaced later through these vars, and params is another
         * name for parameters.
         */
        class HuaweiEvent(
            var eventType: HuaweiAnalyticsOnEventTypes? = null,
            var parameters: Map<String, String>? = null,
        ) : AnalyticsData() {

            var params: Map<String, String>?
                get() = parameters
                set(value) {
                    parameters = value
                }

            /**
             * Null parameters give an empty map.
             */
            override fun buildParameters(): Map<String, String> = parameters.orEmpty()

            override fun toString(): String = "[HuaweiEvent]\neventType:$eventType, \nparameters:$parameters"

            /**
             * The HiAnalytics event each kind of hit is sent as.
             */
            enum class HuaweiAnalyticsOnEventTypes(val eventName: String) {
                /**
                 * eventName is the exact string that logHuawei passes to onEvent.
                 */
                SEND_EVENT("sendEvent"),
                SEND_EVENT_WITH_LABEL("sendEventWithLabel"),
                SEND_EVENT_WITH_DIMENSION("sendEventWithDimension"),
                SEND_SCREEN_VIEW("sendScreenView"),
            }
        }
    }
}
