/*
 * An optional index and optional image URL list for the image viewer, encodable as JSON or a
 * parcel.
 */
package com.jalvera.london.ui.imageviewer.navigation

import com.jalvera.common.feature.navigation.NavigationArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ImageViewerArg(
    val index: Int?,
    val imageUrlList: List<String>?,
) : NavigationArg()
