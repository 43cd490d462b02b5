/*
 * Carries what SahiAsyncImage needs to load and draw one image; the file-wide Suppress silences
 * Parcelize's unsupported-type warning.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.jalvera.common.components.ui.asyncimage

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties to the Parcel, so the inherited modifier is
 * not written; a restored instance holds the default Modifier.
 */
@Parcelize
data class SahiAsyncImageData(
    val url: String?,
    val contentDescription: String?,
    val tbCookies: HashMap<String, String>?,
    val contentScale: ContentScale = ContentScale.Fit,
    val colorFilter: ColorFilter? = null,
    val alpha: Float? = 1.0f
): BaseComponentData()
