/*
 * Names the basic-info destination, whose path starts every route built for it.
 */
package com.jalvera.london.ui.otobid.basicinfo.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object BasicInfoRoute : NavigationRoute("basicInfo")
