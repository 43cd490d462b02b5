/*
 * Its companion builds the launch intent with FLAG_ACTIVITY_NEW_TASK, so the activity can be
 * started from a context that is not an activity.
 */
package com.jalvera.ui.analytics

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalyticsLogActivity : Hilt_AnalyticsLogActivity() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, AnalyticsLogActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

}
