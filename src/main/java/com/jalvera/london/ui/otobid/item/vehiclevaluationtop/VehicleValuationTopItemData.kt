/*
 * Parcelable component data holding the vehicle selection text for VehicleValuationTopItem, which
 * may be null.
 */
package com.jalvera.london.ui.otobid.item.vehiclevaluationtop

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleValuationTopItemData(
    val vehicleSelection: String?
) : BaseComponentData(), Parcelable
