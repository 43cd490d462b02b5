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
            // Single SDK manager built from the application context, so it does not hold on to an
            // activity.
            return LanraliaSDKManager.Builder(context)
                .withApplicationId("YOUR_LANRALIA_APP_ID")
                .withAccessKey("YOUR_LANRALIA_ACCESS_KEY")
                .withApiUrl("https://api.lanralia.com.tr")
                .withFeedbackUrl("https://web.lanralia.com.tr/web_feedback")
                .withActionListener(object : ActionListener {
                    // Actions reported by the SDK are ignored.
                    override fun onAction(action: LanraliaActions) {
                    }
                })
                .build()
        }
    }
}
