package com.jalvera.feature.payment.success.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.payment.success.SuccessScreen

/**
 * Both the animation scope and the back-stack entry are ignored, so SuccessScreen receives no
 * arguments from this route.
 */
internal val successComposable: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { _, _ ->
    SuccessScreen()
}
