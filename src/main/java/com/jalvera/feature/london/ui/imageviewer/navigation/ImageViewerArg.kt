/*
 * Holds the image viewer's nullable start index and URL list, both JSON-serializable and
 * parcelable for navigation.
 */
package com.jalvera.feature.london.ui.imageviewer.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ImageViewerArg(
    val index: Int?,
    val imageUrlList: List<String>?,
) : BaseNavArg
