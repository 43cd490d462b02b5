/*
 * Checks that a support code put into an activity intent under "arg" reaches the
 * unusual-access-error view model as its supportCode. The graph's start route is built from the
 * argument class's simple name plus "{arg}". The view model is then built from the start entry's
 * arguments, the way a nav entry's SavedStateHandle would be filled.
 */
package com.jalvera.feature.unusualaccesserror

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.jalvera.feature.unusualaccesserror.navigation.UnusualAccessErrorArg
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnusualAccessErrorNavGraphTest {

    @Test
    fun theSupportCodeTheAppIsOpenedWithReachesTheErrorScreen() {
        // The main activity starts its graph at "<argument class simple name>/{arg}" with the intent's "arg".
        val arg = UnusualAccessErrorArg("SC-4821")
        val activity = Robolectric.buildActivity(Activity::class.java, Intent().putExtra("arg", arg)).create().get()
        // addGraph registers composable destinations, and setting the graph fails unless a
        // ComposeNavigator is in the provider.
        val navController = NavHostController(activity).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        navController.graph = navController.createGraph(startDestination = "${arg::class.simpleName}/{arg}") {
            addGraph(navController)
        }

        val entry = navController.currentBackStackEntry!!
        val viewModel = UnusualAccessErrorViewModel(SavedStateHandle.createHandle(null, entry.arguments))
        assertEquals("SC-4821", viewModel.supportCode)
    }
}
