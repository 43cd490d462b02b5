/*
 * Wraps ClassifiedCountByCategoryReportScreen as the content of a navigation destination. invoke
 * takes the animation scope and the back stack entry, enters the scope and calls renderScreen.
 * renderScreen shows the screen with the onBackClick callback given at construction.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.jalvera.feature.provehicle.competitoranalysis.reports.category.ClassifiedCountByCategoryReportScreen

/**
 * Navigation screen wrapper for ClassifiedCountByCategoryReportScreen.
 */
internal class ClassifiedCountByCategoryReportNavigationScreen(
    private val onBackClick: () -> Unit
) {

    @Composable
    private fun AnimatedContentScope.renderScreen(navBackStackEntry: NavBackStackEntry) {
        ClassifiedCountByCategoryReportScreen(
            onBack = onBackClick
        )
    }

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Using with makes animatedContentScope the receiver, which renderScreen needs because it
        // is an extension on AnimatedContentScope.
        with(animatedContentScope) {
            renderScreen(navBackStackEntry)
        }
    }
}
