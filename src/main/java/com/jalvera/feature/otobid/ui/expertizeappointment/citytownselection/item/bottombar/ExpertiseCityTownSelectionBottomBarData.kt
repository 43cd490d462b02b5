package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.bottombar

/**
 * What the city and town page's bottom bar does when its button is pressed.
 */
data class ExpertiseCityTownSelectionBottomBarData(
    val onButtonClick: () -> Unit,
)
