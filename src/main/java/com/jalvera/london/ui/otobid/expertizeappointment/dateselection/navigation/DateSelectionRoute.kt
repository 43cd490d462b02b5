/*
 * Route whose "dateSelection" path is followed by the encoded argument segment.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object DateSelectionRoute : NavigationRoute("dateSelection")
