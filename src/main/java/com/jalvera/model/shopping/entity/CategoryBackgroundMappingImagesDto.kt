/*
 * Pairs a variant label with an image URL, both non-null, parcelable.
 */
package com.jalvera.model.shopping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryBackgroundMappingImagesDto(
    val variant: String,
    val imageUrl: String
) : Parcelable
