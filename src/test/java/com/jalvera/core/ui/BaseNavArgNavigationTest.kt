/*
 * Builds a NavHostController on a Robolectric activity and registers two screens' destinations. It
 * navigates with a BlockedUserArg object. It then reads the argument back from the current
 * back-stack entry through a SavedStateHandle and getArg. The argument holds a slash, spaces and a
 * question mark, characters that need encoding in a route, so the comparison shows they survive
 * the round trip.
 */
package com.jalvera.core.ui

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.jalvera.feature.accountinformation.blockeduser.navigation.BlockedUserArg
import com.jalvera.feature.accountinformation.blockeduser.navigation.blockedUserScreen
import com.jalvera.feature.accountinformation.twofactorverification.navigation.twoFactorVerificationScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseNavArgNavigationTest {

    @Test
    fun navigateOpensTheScreenWithItsArgument() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The screen builders add Compose destinations, which need a ComposeNavigator in the
        // provider before the graph is set.
        val navController = NavHostController(activity).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        navController.graph = navController.createGraph(startDestination = "TwoFactorVerificationArg/{arg}") {
            twoFactorVerificationScreen(navController, onBack = {})
            blockedUserScreen(navController, onBack = {})
        }

        // The call form of the graphs (e.g. PaymentNavGraph): it binds to NavController's type-safe member.
        val arg = BlockedUserArg("Blocked users / a?b")
        navController.navigate(arg)

        // createHandle(null, arguments) fills the handle with the entry's argument bundle, the way
        // a ViewModel's handle receives it.
        val handle = SavedStateHandle.createHandle(null, navController.currentBackStackEntry!!.arguments)
        assertEquals(arg, handle.getArg<BlockedUserArg>())
    }
}
