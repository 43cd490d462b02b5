/*
 * Names the route path under which the painted/damaged screen is registered.
 */
package com.jalvera.london.ui.otobid.painteddamaged.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object PaintedDamagedRoute : NavigationRoute(path = "paintedDamaged")
