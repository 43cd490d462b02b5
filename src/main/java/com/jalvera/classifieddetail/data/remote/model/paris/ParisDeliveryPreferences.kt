package com.jalvera.classifieddetail.data.remote.model.paris

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Delivery preference text shown for a Paris classified.
 */
@Serializable
@Parcelize
data class ParisDeliveryPreferences(
    val label: String? = null,
    val text: String? = null,
    val version: String? = null,
    val selectedElement: String? = null,
) : Parcelable
