package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.navigation

import com.jalvera.common.feature.navigation.NavigationRoute

/**
 * Navigation route of this feature
 */
internal object PersonalInformationRoute : NavigationRoute("personalInformatıon")
