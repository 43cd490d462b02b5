/*
 * Declares a singleton NavigationRoute built from the string "mostFavorite".
 */
package com.jalvera.feature.mostfavorite.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object MostFavoriteRoute : NavigationRoute("mostFavorite")
