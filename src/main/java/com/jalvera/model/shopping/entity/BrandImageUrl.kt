/*
 * Carries a brand image URL for each of three sizes, parcelable.
 */
package com.jalvera.model.shopping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandImageUrl(
    val smallImageUrl: String,
    val mediumImageUrl: String,
    val largeImageUrl: String
) : Parcelable
