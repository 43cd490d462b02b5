/*
 * Describes one influencer entry decoded from remote JSON by kotlinx.serialization, with its
 * images nested as an ImageUrlObject. It is Parcelable, so Android can pass the decoded entry
 * between components without reparsing.
 */
package com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes to null.
 * Callers must null-check each value, including order and isFavoriteInfluencer.
 */
@Serializable
@Parcelize
data class DiscoveryInfluencerListObject(

    @SerialName("classifiedsUrl")
    val classifiedsUrl: String? = null,

    @SerialName("folderName")
    val folderName: String? = null,

    @SerialName("imageUrl")
    val imageUrl: ImageUrlObject? = null,

    @SerialName("isFavoriteInfluencer")
    val isFavoriteInfluencer: Boolean? = null,

    @SerialName("order")
    val order: Int? = null,

    @SerialName("prettyName")
    val prettyName: String? = null,

    @SerialName("userId")
    val userId: String? = null

) : BaseRemoteDataModel(),
    Parcelable
