/*
 * A navigation argument holding a tour id and an optional tour name; it can be serialized or
 * parcelled.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.navigation

import android.os.Parcelable

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleVirtualTourClassifiedListArg(
    val tourId: Long,
    val tourName: String?,
) : BaseNavArg, Parcelable
