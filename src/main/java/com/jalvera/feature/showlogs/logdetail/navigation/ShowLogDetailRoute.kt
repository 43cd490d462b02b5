/*
 * Declares a singleton route object whose identifier string is "showLogDetail".
 */
package com.jalvera.feature.showlogs.logdetail.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object ShowLogDetailRoute : NavigationRoute("showLogDetail")
