/*
 * Parcelable input for SahiAsyncImage: image URL, accessibility description, optional header
 * pairs, scaling and tint.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.asyncimage

import android.os.Parcelable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Only url, contentDescription and tbCookies must be given, and each may be null. contentScale
 * defaults to Fit and colorFilter to none.
 */
@Parcelize
data class SahiAsyncImageData(
    val url: String?,
    val contentDescription: String?,
    val tbCookies: HashMap<String, String>?,
    val contentScale: ContentScale = ContentScale.Fit,
    val colorFilter: ColorFilter? = null
) : BaseComponentData(), Parcelable
