/*
 * Navigation argument with two optional identifiers, passed as an intent extra through Parcelable
 * and as JSON through Serializable.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VehicleIndexResultArg(
    val trackId: String? = null,
    val id: String? = null,
) : BaseNavArg, Parcelable
