/*
 * Registers three account-information destinations (personal information, two-factor verification
 * and blocked users) in a navigation graph. Each gets a back callback that closes the hosting
 * Activity instead of popping the navigation back stack.
 */
package com.jalvera.feature.accountinformation

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.feature.accountinformation.blockeduser.navigation.blockedUserScreen
import com.jalvera.feature.accountinformation.personalinformation.navigation.personalInformationScreen
import com.jalvera.feature.accountinformation.twofactorverification.navigation.twoFactorVerificationScreen

fun NavGraphBuilder.accountInformationNavGraph(navController: NavHostController) {
    // A safe cast is used, so if the controller's context is not an Activity this is null and
    // every back callback does nothing.
    val activity = navController.context as? Activity
    personalInformationScreen(
        navController,
        onBack = {
            // Navigate back
            activity?.finish()
        }
    )

    // Back finishes the hosting Activity, the same as on the other screens.
    twoFactorVerificationScreen(
        navController,
        onBack = {
            // Navigate back
            activity?.finish()
        }
    )
    blockedUserScreen(
        navController,
        onBack = {
            // Navigate back
            activity?.finish()
        }
    )
}
