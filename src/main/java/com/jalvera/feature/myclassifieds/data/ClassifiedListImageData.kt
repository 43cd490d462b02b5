/*
 * Parcelable bundle describing one list image: an optional URL, an optional map of string cookies,
 * and the Compose ContentScale used when drawing it.
 */
package com.jalvera.feature.myclassifieds.data

import android.os.Parcelable
import androidx.compose.ui.layout.ContentScale
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ClassifiedListImageData(
    val url: String?,
    val tbCookies: HashMap<String, String>?,
    val contentScale: @RawValue ContentScale
) : Parcelable
