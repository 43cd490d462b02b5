/*
 * Names the route path that location selection navigation is built from.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object LocationSelectionRoute : NavigationRoute("locationSelection")
