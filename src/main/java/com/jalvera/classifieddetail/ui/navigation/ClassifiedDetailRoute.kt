/*
 * Defines a navigation route object whose path is "classifiedDetail".
 */
package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object ClassifiedDetailRoute : NavigationRoute(path = "classifiedDetail")
