/*
 * Declares a singleton route object in the loglist package whose identifier string is
 * "showLogList".
 */
package com.jalvera.feature.showlogs.loglist.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object ShowLogDetailRoute : NavigationRoute("showLogList")
