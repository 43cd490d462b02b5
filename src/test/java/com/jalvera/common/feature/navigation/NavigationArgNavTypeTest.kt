/*
 * Builds a NavHostController on a Robolectric activity and registers only the auction session
 * destination, using its route pattern as the start. It navigates there with an AuctionSessionArg
 * and reads the argument back from the current back stack entry under the params key. The trackId
 * used contains a slash and must come back unchanged, along with the boolean flag.
 */
package com.jalvera.common.feature.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.jalvera.feature.london.session.navigation.AuctionSessionArg
import com.jalvera.feature.london.session.navigation.AuctionSessionRoute
import com.jalvera.feature.london.session.navigation.auctionSessionScreen
import com.jalvera.feature.london.session.navigation.navigateToAuctionSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen that registers its nullable argument with navArgType (the auction session, as normalapp's graph adds it). */
@RunWith(RobolectricTestRunner::class)
class NavigationArgNavTypeTest {

    @Test
    fun theSessionScreenRegistersAndOpensWithItsArgument() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // The graph is set on the next line, so any navigator its destinations need has to be
        // registered on the controller first.
        val navController = NavHostController(activity).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        navController.graph = navController.createGraph(startDestination = AuctionSessionRoute.toRoutePattern()) {
            auctionSessionScreen(onNavigateToRegularAuction = { _, _, _ -> }, onNavigateToBuyNowAuction = { _, _, _ -> }, navController)
        }

        navController.navigateToAuctionSession(AuctionSessionArg(trackId = "session/42", hasAddOnPackage = true))

        // Both !! fail the test if navigation left no entry or no arguments bundle.
        val arg = navController.currentBackStackEntry!!.arguments!!.getParcelable<AuctionSessionArg>("params")!!
        assertEquals("session/42", arg.trackId)
        assertEquals(true, arg.hasAddOnPackage)
    }
}
