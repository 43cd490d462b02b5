/*
 * Wraps one VehicleDamageDetailEnums value in a Parcelable data class, so a chosen damage kind can
 * be passed through a Bundle or Intent.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection.damagedetail

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.damagedetail.VehicleDamageDetailEnums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleDamageDetail(
    val damageDetail: VehicleDamageDetailEnums,
) : Parcelable
