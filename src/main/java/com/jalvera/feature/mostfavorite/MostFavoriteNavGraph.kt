/*
 * Registers the most-favorite screen in a navigation graph and wires its close callback to finish
 * the hosting Activity.
 */
package com.jalvera.feature.mostfavorite

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.feature.mostfavorite.navigation.mostFavoriteScreen

fun NavGraphBuilder.registerMostFavoriteGraph(
    navController: NavHostController
) {
    // Ekran kapatılmak istendiğinde barındıran Activity (varsa) sonlandırılır.
    val activity = navController.context as? Activity
    // The activity is resolved once at registration, so the callback finishes the Activity the
    // controller held then.
    mostFavoriteScreen(navController) {
        activity?.finish()
    }
}
