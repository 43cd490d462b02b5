package com.jalvera.feature.otobid.ui.expertizeappointment.info.item.bottombar

/**
 * What the appointment info page's bottom bar does when its button is pressed.
 */
data class ExpertiseInfoBottomBarData(
    val onClick: () -> Unit,
)
