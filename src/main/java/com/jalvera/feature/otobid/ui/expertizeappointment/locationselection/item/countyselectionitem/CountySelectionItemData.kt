/*
 * Input for CountySelectionItem: a nullable county name plus the change-tap callback.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.countyselectionitem

data class CountySelectionItemData(
    val countyName: String?,
    val onChangeClicked: () -> Unit
)
