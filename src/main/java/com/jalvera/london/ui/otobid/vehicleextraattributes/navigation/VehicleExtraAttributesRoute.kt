/*
 * Holds the route path that this screen's navigation URL is built from.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object VehicleExtraAttributesRoute : NavigationRoute("vehicleExtraAttributes")
