/*
 * Adds the my-classifieds screen to a navigation graph and hands it the controller it uses to
 * navigate.
 */
package com.jalvera.feature.myclassifieds

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.feature.myclassifieds.navigation.myClassifiedsScreen

fun NavGraphBuilder.myClassifiedNavGraph(
    navController: NavHostController
) {
    myClassifiedsScreen(navController)
}
