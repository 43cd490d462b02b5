/*
 * Names the path that the touch point destination's route pattern is built from.
 */
package com.jalvera.feature.london.pro.touchpoint.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

internal object LondonProTouchPointRoute : NavigationRoute(path = "londonProTouchPoint")
