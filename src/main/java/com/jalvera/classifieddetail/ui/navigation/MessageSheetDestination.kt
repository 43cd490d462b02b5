/*
 * Shows the message passed in the bottomSheetMessage navigation argument through
 * AnswerDisplayOptionScreen, and gives that screen a callback that navigates up.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.AnswerDisplayOptionScreen

class MessageSheetDestination(
    private val navController: NavHostController,
) {
    @Composable
    fun ShowMessageSheet(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A missing argument bundle or a missing key yields an empty message instead of null.
        val message = entry.arguments?.getString("bottomSheetMessage") ?: ""
        AnswerDisplayOptionScreen(
            message,
            { navController.navigateUp() }
        )
    }
}
