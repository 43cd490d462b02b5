/*
 * Declares a singleton route object whose identifier string is "unusualAccessError".
 */
package com.jalvera.feature.unusualaccesserror.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object UnusualAccessErrorRoute: NavigationRoute("unusualAccessError")
