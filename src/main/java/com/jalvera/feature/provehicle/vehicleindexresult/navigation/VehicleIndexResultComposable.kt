/*
 * Holds the callbacks for the vehicle index result screen and passes them unchanged into that
 * screen when the destination is composed.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexresult.vehicleIndexResultScreen

internal class VehicleIndexResultComposable {
    /**
     * All three callbacks are lateinit, so each must be assigned before `composeScreen` runs, or
     * composition throws.
     */
    lateinit var onBack: () -> Unit
    lateinit var onItemClick: (BaseNavArg) -> Unit
    lateinit var content: (String?, String?, String?) -> Unit

    @Composable
    fun AnimatedContentScope.composeScreen(
        navStartBackStackEntry: NavBackStackEntry,
    ) {
        vehicleIndexResultScreen(
            onBack = onBack,
            onItemClick = onItemClick,
            content = content,
        )
    }
}
