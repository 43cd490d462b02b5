/*
 * Holds the four nullable values that VehicleInformation reads, as a parcelable BaseComponentData;
 * vehicleIcon is a drawable resource id.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.vehicleinformation

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleInformationData(
    val vehicleIcon: Int?,
    val vehicleName: String?,
    val auctionMinimumPriceText: String?,
    val auctionMinimumPrice: String?,
) : BaseComponentData()
