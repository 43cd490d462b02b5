/*
 * Holds a presentation's title, description and video links parsed by Gson, and @Parcelize
 * generates the Parcelable code so an instance can travel in an Intent or Bundle.
 */
package com.jalvera.model.tour.presentation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties are var, so they can be reassigned after parsing.
 */
@Parcelize
data class PresentationResponse(
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("videoThumbnailUrl")
    var videoThumbnailUrl: String?,
    @SerializedName("videoUrl")
    var videoUrl: String?
) :
    Parcelable
