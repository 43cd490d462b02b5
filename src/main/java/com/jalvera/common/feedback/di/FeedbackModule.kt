/*
 * Hilt module giving the app one LanraliaSDKManager. It is built from the application context, the
 * SDK's ids, a URL setting read from shared preferences, and an action listener.
 */
package com.jalvera.common.feedback.di

import android.content.Context
import co.lanralia.feedback.data.helper.ActionListener
import co.lanralia.feedback.data.helper.LanraliaActions
import co.lanralia.feedback.managers.LanraliaSDKManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FeedbackModule {

    companion object {
        @Provides
        @Singleton
        fun providesLanraliaSDKManager(@ApplicationContext context: Context): LanraliaSDKManager {
            // The "feedback_base_url" setting, when set, points the SDK at another survey service (its API and its
            // web_feedback page), as client_base_url points the app's own server.
            val serviceUrl = context.getSharedPreferences("base_url_preferences", Context.MODE_PRIVATE)
                .getString("feedback_base_url", null)
            // The preference is read only once, when the singleton is first created, so a later
            // change to the setting needs a new component to take effect. A stored value V yields
            // V/web_feedback, so V should carry no trailing slash.
            return LanraliaSDKManager.Builder(context)
                .withApplicationId("YOUR_LANRALIA_APP_ID")
                .withAccessKey("YOUR_LANRALIA_ACCESS_KEY")
                .withApiUrl(serviceUrl ?: "https://api.lanralia.com.tr")
                .withFeedbackUrl(serviceUrl?.let { "$it/web_feedback" } ?: "https://web.lanralia.com.tr/web_feedback")
                .withActionListener(object : ActionListener {
                    // Ignores every action the SDK reports.
                    override fun onAction(action: LanraliaActions) {
                    }
                })
                .build()
        }
    }
}
