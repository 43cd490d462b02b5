package com.jalvera.feature.accountinformation

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.feature.accountinformation.blockeduser.navigation.blockedUserScreen
import com.jalvera.feature.accountinformation.personalinformation.navigation.personalInformationScreen
import com.jalvera.feature.accountinformation.twofactorverification.navigation.twoFactorVerificationScreen

fun NavGraphBuilder.accountInformationNavGraph(navController: NavHostController) {
    // The cast yields null when the controller's context is not an Activity, and then every
    // callback below does nothing.
    val activity = navController.context as? Activity
    personalInformationScreen(
        navController,
        navigateBack = {
            // Navigate back
            activity?.finish()
        }
    )

    // Despite the parameter name, this callback only finishes the hosting Activity, the same as
    // the back callbacks.
    twoFactorVerificationScreen(
        navController,
        navigateToTwoFactorVerificationSetupActivity = {
            // Navigate back
            activity?.finish()
        }
    )
    blockedUserScreen(
        navController,
        navigateBack = {
            // Navigate back
            activity?.finish()
        }
    )
}
