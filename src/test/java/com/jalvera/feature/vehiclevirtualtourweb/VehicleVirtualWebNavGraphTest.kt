/*
 * Checks that a tour address given to the launching activity as its "arg" extra is the URL the
 * preview view model returns. A NavHostController over that activity gets a ComposeNavigator and
 * the feature's graph. The start entry's arguments are then wrapped in a SavedStateHandle for the
 * view model.
 */
package com.jalvera.feature.vehiclevirtualtourweb

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.jalvera.feature.vehiclevirtualtourweb.preview.VehicleVirtualWebPreviewViewModel
import com.jalvera.feature.vehiclevirtualtourweb.preview.navigation.VehicleVirtualWebPreviewArg
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleVirtualWebNavGraphTest {

    @Test
    fun theTourAddressTheAppIsOpenedWithIsWhatThePreviewLoads() {
        val arg = VehicleVirtualWebPreviewArg("https://tour.example/walkaround/77?view=360&lang=tr")
        // Closed at the end (destroyed), so no later test in this sandbox finds the activity still alive.
        Robolectric.buildActivity(Activity::class.java, Intent().putExtra("arg", arg)).use { controller ->
            val navController = NavHostController(controller.create().get()).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
            // The start route is the argument class's simple name followed by an {arg}
            // placeholder. The test expects addVehicleVirtualWebNavGraph to register the preview
            // under that pattern, so the current entry is the preview destination.
            navController.graph = navController.createGraph(startDestination = "${arg::class.simpleName}/{arg}") {
                addVehicleVirtualWebNavGraph(navController)
            }

            val entry = navController.currentBackStackEntry!!
            // The view model is built by hand from the entry's arguments, so getPreviewUrl reads
            // exactly what navigation put into the entry.
            val viewModel = VehicleVirtualWebPreviewViewModel(SavedStateHandle.createHandle(null, entry.arguments))
            assertEquals(arg.url, viewModel.getPreviewUrl())
        }
    }
}
