/*
 * Route whose "success" path prefixes the encoded argument built by navigateToSuccess.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

object SuccessRoute : NavigationRoute("success")
