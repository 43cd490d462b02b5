/*
 * Navigation argument that is both serializable and parcelable; superCode and year have no
 * defaults and must be given, even if null.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VehicleIndexBasicInfoArg(
    val superCode: String?,
    val year: Int?,
    val numberOfSeatsId: Long? = null,
    val registrationRecordId: Long? = null,
    val trackId: String? = null
) : BaseNavArg
