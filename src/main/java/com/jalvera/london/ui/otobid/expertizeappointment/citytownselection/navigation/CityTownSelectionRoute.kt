/*
 * Supplies the "cityTownSelection" path from which the navigation helpers build their routes.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object CityTownSelectionRoute : NavigationRoute("cityTownSelection")
