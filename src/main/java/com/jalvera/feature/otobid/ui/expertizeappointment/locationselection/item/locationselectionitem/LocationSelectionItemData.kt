/*
 * Holds one location entry's fields, all nullable, plus two click callbacks. One callback takes a
 * single untyped argument and the other takes two.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.locationselectionitem

data class LocationSelectionItemData(
    val addressId: Int?,
    val logo: Int?,
    val serviceName: String?,
    val earlyDate: String?,
    val serviceLocation: String?,
    val latitude: Double?,
    val longitude: Double?,
    val expertiseLogo: String?,
    val isScheduled: Boolean?,
    val onItemClicked: (Any?) -> Unit,
    val onLocationItemClicked: (Any?, Any?) -> Unit
)
