/*
 * Registers the notification preference screen in a navigation graph. Its exit callback finishes
 * the hosting activity.
 */
package com.jalvera.feature.notificationpreferences

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.feature.notificationpreferences.navigation.notificationPreferenceScreen

/**
 * Navigation Graph for Notification Preference Screen.
 */
fun NavGraphBuilder.addNotificationPreferenceGraph(navController: NavHostController) {
    val context = navController.context
    // The as? cast yields null when the context is not an Activity, so finishing then does
    // nothing.
    val activity = context as? Activity
    notificationPreferenceScreen(navController) {
        finishActivity(activity)
    }
}

private fun finishActivity(activity: Activity?) {
    activity?.finish()
}
