/*
 * Holds what one location row shows, with every field nullable, plus two callbacks: one receives
 * an address and the other a latitude and longitude, all typed Any?.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.locationselectionitem

data class LocationSelectionItemData(
    val addressId: Int?,
    val logo: Int?,
    val serviceName: String?,
    val earlyDate: String?,
    val serviceLocation: String?,
    val latitude: Double?,
    val longitude: Double?,
    val expertiseLogo: String?,
    val onItemClicked: (address: Any?) -> Unit,
    val onLocationItemClicked: (latitude: Any?, longitude: Any?) -> Unit
)
