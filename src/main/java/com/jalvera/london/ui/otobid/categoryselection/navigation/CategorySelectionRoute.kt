/*
 * Route name for category selection; navigation appends the encoded argument to its path.
 */
package com.jalvera.london.ui.otobid.categoryselection.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object CategorySelectionRoute : NavigationRoute("categorySelection")
