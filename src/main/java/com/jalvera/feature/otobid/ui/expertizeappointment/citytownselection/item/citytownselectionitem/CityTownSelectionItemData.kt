/*
 * Holds one item's title, info text and click callback, and a null info disables clicks.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.item.citytownselectionitem

data class CityTownSelectionItemData(
    val title: String?,
    val info: String?,
    val onItemClicked: () -> Unit,
)
