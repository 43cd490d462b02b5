/*
 * Holds the shown county name and the callback the change link calls.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.countyselectionitem

data class CountySelectionItemData(
    val countyName: String?,
    val onChangeClicked: () -> Unit
)
