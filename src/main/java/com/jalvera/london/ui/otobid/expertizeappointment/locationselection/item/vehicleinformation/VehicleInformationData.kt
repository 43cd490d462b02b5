/*
 * Carries the vehicle row's icon resource id and three texts, all nullable; @Parcelize generates
 * the Parcelable code so an instance can be written to a Parcel.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.vehicleinformation

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleInformationData(
    val vehicleIcon: Int?,
    val vehicleName: String?,
    val auctionMinimumPriceText: String?,
    val auctionMinimumPrice: String?
) : BaseComponentData(), Parcelable
