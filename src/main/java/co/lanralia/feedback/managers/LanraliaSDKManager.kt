/*
 * Carries the SDK configuration, which a fluent Builder collects and then freezes into read-only
 * properties. The string setters pass each value through LanraliaSDKHelper.requireNotEmpty before
 * storing it, while the action listener is stored as given. The context is kept only through a
 * weak reference, so the manager does not keep it alive.
 */
package co.lanralia.feedback.managers

import android.content.Context
import co.lanralia.feedback.data.helper.ActionListener
import co.lanralia.feedback.data.helper.LanraliaSDKHelper
import java.lang.ref.WeakReference

/**
 * Null builder fields become empty strings, so the string properties are never null. An empty
 * apiUrl makes LanraliaRetrofitManager use its companion URL instead.
 */
class LanraliaSDKManager(builder: Builder) {
    val contextRef: WeakReference<Context>
    val applicationId: String
    val accessKey: String
    val apiUrl: String
    val actionListener: ActionListener?
    val feedbackUrl: String
    val identifier: String

    init {
        // If an Activity is passed, it can still be collected after it is destroyed, so every
        // reader of contextRef must handle a null get().
        contextRef = WeakReference(builder.context)
        applicationId = builder.applicationId ?: ""
        accessKey = builder.accessKey ?: ""
        apiUrl = builder.apiUrl ?: ""
        feedbackUrl = builder.feedbackUrl ?: ""
        identifier = builder.identifier ?: ""
        actionListener = builder.actionListener
    }

    /**
     * The context is the only required input; every other field may stay null until build.
     */
    class Builder constructor(val context: Context) {
        var applicationId: String? = null
        var accessKey: String? = null
        var apiUrl: String? = null
        var actionListener: ActionListener? = null
        var feedbackUrl: String? = null
        /**
         * No with method sets identifier. It is assigned directly on the builder, or it stays null
         * and becomes an empty string.
         */
        var identifier: String? = null

        fun withAccessKey(accessKey: String?): Builder {
            this.accessKey = LanraliaSDKHelper.instance.requireNotEmpty(accessKey, "access key cannot be empty")
            // Each with method returns the same builder so that calls can be chained before build.
            return this@Builder
        }

        fun withApiUrl(apiUrl: String?): Builder {
            this.apiUrl = LanraliaSDKHelper.instance.requireNotEmpty(apiUrl, "api url cannot be empty")
            return this@Builder
        }

        fun withApplicationId(applicationId: String?): Builder {
            this.applicationId = LanraliaSDKHelper.instance.requireNotEmpty(applicationId, "application id cannot be empty")
            return this@Builder
        }

        /**
         * This listener is also what receives LanraliaActions.OUTSIDE from the bottom sheet.
         */
        fun withActionListener(actionListener: ActionListener): Builder {
            this.actionListener = actionListener
            return this@Builder
        }

        fun withFeedbackUrl(feedbackUrl: String?): Builder {
            this.feedbackUrl = LanraliaSDKHelper.instance.requireNotEmpty(feedbackUrl, "feedback url cannot be empty")
            return this@Builder
        }

        /**
         * build can be called more than once, and each call copies the builder's current values
         * into a new manager.
         */
        fun build(): LanraliaSDKManager {
            return LanraliaSDKManager(this@Builder)
        }
    }
}
