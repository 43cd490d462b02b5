/*
 * Defines the one-shot actions the intro view model sends its screen.
 */
package com.jalvera.feature.vehiclevirtualtour.intro

sealed class VehicleVirtualTourIntroUiAction {
    data object OnNavigateScreen : VehicleVirtualTourIntroUiAction()
}
