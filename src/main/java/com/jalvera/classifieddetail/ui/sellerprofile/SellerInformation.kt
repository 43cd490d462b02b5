/*
 * Holds the seller details passed to the profile header, and is Parcelable so it can be stored in
 * Android bundles.
 */
package com.jalvera.classifieddetail.ui.sellerprofile

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.jalvera.classifieddetail.data.remote.model.detail.response.StoreBadge
import kotlinx.parcelize.Parcelize

/**
 * Only storeBadge, createdDate and prettyUsername are read by SellerProfileHeader.
 */
@Parcelize
data class SellerInformation(
    val id: String,
    val imageUrl: String?,
    @DrawableRes val defaultImageResId: Int,
    val name: String?,
    val createdDate: String?,
    val storeBadge: StoreBadge?,
    val prettyUsername: String?,
) : Parcelable
