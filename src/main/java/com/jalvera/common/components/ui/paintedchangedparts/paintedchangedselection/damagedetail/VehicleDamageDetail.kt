/*
 * Wraps one damage-detail enum value in a Parcelable holder so it can be passed through Android
 * parcels.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleDamageDetail(
    val damageDetail: VehicleDamageDetailEnums
) : Parcelable
