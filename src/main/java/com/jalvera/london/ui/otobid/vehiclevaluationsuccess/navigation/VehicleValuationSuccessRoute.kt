/*
 * Holds the route name shared by navigating to this screen and registering it.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object VehicleValuationSuccessRoute: NavigationRoute("vehicleValuationSuccess")
