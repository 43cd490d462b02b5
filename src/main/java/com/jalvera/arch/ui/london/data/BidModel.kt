/*
 * Holds one auction item for display. Only title is required; every other field is nullable and
 * defaults to null, so callers set just what they know.
 */
package com.jalvera.arch.ui.london.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BidModel(
    val id: Long? = null,
    @DrawableRes val imageResource: Int? = null,
    val title: String,
    val attrs: List<String>? = null,
    val lastOffer: Int? = null,
    val offerCount: Int? = null,
    val plateNumber: String? = null,
    val location: String? = null,
    val remainingTime: Long? = null,
    val bidStatus: BidStatus? = null
) : Parcelable
