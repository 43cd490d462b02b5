/*
 * Holds an entry's title, info text and click callback; null or empty info disables it.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.item.citytownselectionitem

internal data class CityTownSelectionItemData(
    val title: String?,
    val info: String?,
    val onItemClicked: () -> Unit
)
