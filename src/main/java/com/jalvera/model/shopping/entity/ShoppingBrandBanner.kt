/*
 * Immutable brand banner data, made Parcelable so it can travel inside an Android Bundle.
 */
package com.jalvera.model.shopping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only brandImageUrl may be null.
 */
@Parcelize
data class ShoppingBrandBanner(
    val bgImagePaths: List<CategoryBackgroundMappingImagesDto>,
    val backgroundColor: String,
    val brandImageUrl: BrandImageUrl?,
    val brandBackgroundImageText: String,
    val brandName: String
) : Parcelable
