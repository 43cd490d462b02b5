/*
 * Carries a training item's text and video links; Gson fills each nullable property from its
 * same-named JSON key, leaving null when the key is absent.
 */
package com.jalvera.model.tour.gimbaltraining

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GimbalTrainingResponse(
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("videoThumbnailUrl") var videoThumbnailUrl: String?,
    @SerializedName("videoUrl") var videoUrl: String?,
): Parcelable
