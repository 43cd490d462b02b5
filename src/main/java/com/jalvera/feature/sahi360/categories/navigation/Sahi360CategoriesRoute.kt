/*
 * Declares a singleton route object whose identifier string is "sahi360Categories".
 */
package com.jalvera.feature.sahi360.categories.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object Sahi360CategoriesRoute : NavigationRoute("sahi360Categories")
