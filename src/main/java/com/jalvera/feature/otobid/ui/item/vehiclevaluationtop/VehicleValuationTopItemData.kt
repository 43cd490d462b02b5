/*
 * Carries the vehicle selection string shown by the valuation top item, and Parcelize generates
 * its Parcelable code.
 */
package com.jalvera.feature.otobid.ui.item.vehiclevaluationtop

import android.os.Parcelable

import com.jalvera.common.components.base.BaseComponentData

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleValuationTopItemData(
    val vehicleSelection: String?,
) : BaseComponentData(), Parcelable
