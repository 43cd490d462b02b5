/*
 * Store badge record that kotlinx.serialization can decode and that can be passed between
 * components as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode.
 */
@Parcelize
@Serializable
data class StoreBadge(
    var id: Long? = null,
    var storeId: Long? = null,
    var preference: String? = null,
    var status: String? = null,
    var tenure: Int? = null
) : Parcelable
