/*
 * Store category record that can be decoded and passed as a Parcelable.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as zero for id and count, and as null for categoryName.
 */
@Parcelize
@Serializable
data class StoreCategory(
    var id: Long = 0L,
    var categoryName: String? = null,
    var count: Int = 0
) : Parcelable
