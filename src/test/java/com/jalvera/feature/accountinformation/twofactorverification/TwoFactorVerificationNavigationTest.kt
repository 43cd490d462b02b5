/*
 * Checks that the two-factor verification destination, added to a graph by
 * twoFactorVerificationScreen, passes its TwoFactorVerificationArg to a SavedStateHandle
 * unchanged. The graph's start destination is that route, so setting the graph opens it at once,
 * and the current back stack entry's arguments are what a view model's handle would be seeded
 * from.
 */
package com.jalvera.feature.accountinformation.twofactorverification

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.jalvera.core.ui.getArg
import com.jalvera.feature.accountinformation.twofactorverification.navigation.TwoFactorVerificationArg
import com.jalvera.feature.accountinformation.twofactorverification.navigation.twoFactorVerificationScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TwoFactorVerificationNavigationTest {

    @Test
    fun theMembershipScreenOpensTwoFactorVerificationWithItsTrackId() {
        val arg = TwoFactorVerificationArg("TWO_FACTOR_PREFERENCE")
        // The arg goes into the activity's intent under "arg", the same name as the route's {arg}
        // placeholder.
        val activity = Robolectric.buildActivity(Activity::class.java, Intent().putExtra("arg", arg)).create().get()
        val navController = NavHostController(activity).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        // The start destination must equal a route the graph registers; for this arg it reads
        // "TwoFactorVerificationArg/{arg}".
        navController.graph = navController.createGraph(startDestination = "${arg::class.simpleName}/{arg}") {
            twoFactorVerificationScreen(navController, onBack = {})
        }

        // With no restored state, createHandle takes its values from the entry's arguments bundle.
        val handle = SavedStateHandle.createHandle(null, navController.currentBackStackEntry!!.arguments)
        assertEquals(arg, handle.getArg<TwoFactorVerificationArg>())
    }
}
