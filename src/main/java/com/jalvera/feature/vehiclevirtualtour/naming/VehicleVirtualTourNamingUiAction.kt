/*
 * One-off navigation event from the naming view model, carrying the target route and the current
 * tour name.
 */
package com.jalvera.feature.vehiclevirtualtour.naming

import com.jalvera.feature.vehiclevirtualtour.naming.navigation.NavigateRouteType

sealed class VehicleVirtualTourNamingUiAction {
    data class OnNavigateScreen(
        val navigateRouteType: NavigateRouteType,
        val tourName: String
    ) : VehicleVirtualTourNamingUiAction()
}
