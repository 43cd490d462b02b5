/*
 * Renders DopingReportsScreen for a back-stack entry and hands it the content callback, which must
 * be assigned before renderScreen runs; the entry itself is never read.
 */
package com.jalvera.feature.provehicle.dopingreports.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.provehicle.dopingreports.DopingReportsScreen

internal class DopingReportsScreenRoute {
    lateinit var content: () -> Unit

    @Composable
    fun AnimatedContentScope.renderScreen(@Suppress("UnusedParameter") navBackStack: NavBackStackEntry) {
        DopingReportsScreen(content)
    }
}
