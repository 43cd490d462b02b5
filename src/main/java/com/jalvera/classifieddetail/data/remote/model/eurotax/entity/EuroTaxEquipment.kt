package com.jalvera.classifieddetail.data.remote.model.eurotax.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One equipment item and whether it is standard or optional.
 */
@Serializable
@Parcelize
data class EuroTaxEquipment(
    val description: String? = null,
    val standart: Boolean = false,
    val optional: Boolean = false,
) : Parcelable
