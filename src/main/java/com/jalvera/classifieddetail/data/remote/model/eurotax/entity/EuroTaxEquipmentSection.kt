package com.jalvera.classifieddetail.data.remote.model.eurotax.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A titled group of equipment of the vehicle.
 */
@Serializable
@Parcelize
data class EuroTaxEquipmentSection(
    val title: String? = null,
    val elements: List<EuroTaxEquipment>? = null,
) : Parcelable
