/*
 * Adds the unusual-access error screen to a navigation graph, where its close action finishes the
 * activity and removes its task.
 */
package com.jalvera.feature.unusualaccesserror

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.feature.unusualaccesserror.navigation.unusualAccessErrorScreen

fun NavGraphBuilder.addGraph(navController: NavHostController) {
    // Null when the controller's context is not an Activity, so closing then does nothing.
    val activity = navController.context as? Activity
    this.unusualAccessErrorScreen(navController) {
        activity?.finishAndRemoveTask()
    }
}
