/*
 * Holds large, medium and small URLs for one image, decoded from the imageUrl object inside
 * DiscoveryInfluencerListObject.
 */
package com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each size defaults to null when its key is absent, so no particular size can be relied on to
 * exist.
 */
@Serializable
@Parcelize
data class ImageUrlObject(

    @SerialName("largeImageUrl")
    val largeImageUrl: String? = null,

    @SerialName("mediumImageUrl")
    val mediumImageUrl: String? = null,

    @SerialName("smallImageUrl")
    val smallImageUrl: String? = null

) : BaseRemoteDataModel(),
    Parcelable
