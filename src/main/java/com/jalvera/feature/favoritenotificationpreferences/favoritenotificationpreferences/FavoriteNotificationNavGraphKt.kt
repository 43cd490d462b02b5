/*
 * Adds the favourite notification preferences screen to a navigation graph, and its back action
 * ends the hosting activity with RESULT_OK. A non-null id is sent back under
 * EXTRA_FAVORITE_NOTIFICATION_PREFS_SAVED. A null id still gives RESULT_OK, but with no extra.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.navigation.favoriteNotificationPreferencesScreen

fun NavGraphBuilder.addFavoriteNotificationGraph(
    navController: NavHostController,
) {
    // Null when the controller's context is not an Activity; going back then sets no result and
    // finishes nothing.
    val activity = navController.context as? Activity
    this.favoriteNotificationPreferencesScreen(
        navController = navController,
        onBack = { preferencesId ->
            finishWithResult(activity = activity, preferencesId = preferencesId)
        },
    )
}

private fun finishWithResult(activity: Activity?, preferencesId: String?) {
    val resultIntent = Intent().apply {
        if (preferencesId != null) {
            putExtra(
                "EXTRA_FAVORITE_NOTIFICATION_PREFS_SAVED",
                preferencesId,
            )
        }
    }

    activity?.setResult(Activity.RESULT_OK, resultIntent)
    activity?.finish()
}
