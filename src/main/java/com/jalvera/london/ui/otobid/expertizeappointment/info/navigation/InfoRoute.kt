/*
 * Route name that infoScreen turns into its route pattern.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object InfoRoute : NavigationRoute("info")
