/*
 * Shows the answer display-option screen using the navigation argument "bottomSheetMessage" as its
 * text, and pops back one destination when the action button is pressed.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.AnswerDisplayOptionScreen

class DisplayOptionContent(
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.renderDisplayOptionScreen(backStackEntry: NavBackStackEntry) {
        // If the entry has no arguments bundle or no such key, the message is empty.
        val message = backStackEntry.arguments?.getString("bottomSheetMessage") ?: ""

        AnswerDisplayOptionScreen(
            message = message,
            actionButtonClick = { navController.navigateUp() }
        )
    }
}
