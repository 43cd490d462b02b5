/*
 * A store record that kotlinx.serialization decodes from JSON and that can be passed as a
 * Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing JSON keys decode without error: id becomes 0 and isOwner
 * becomes false. The JSON key logoFullPathUrl fills logoUrl.
 */
@Parcelize
@Serializable
data class StoreObject(
    var id : Long = 0L,
    var title: String? = null,
    @SerialName("logoFullPathUrl")
    var logoUrl: String? = null,
    var isOwner: Boolean? = false,
    var privileges: List<String>? = null,
    var productType: String? = null,
    var name: String? = null
) : Parcelable
