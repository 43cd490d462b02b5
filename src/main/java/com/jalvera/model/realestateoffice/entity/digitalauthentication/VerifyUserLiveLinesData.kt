/*
 * Pairs a video, held as a string, with an integer rotate value; both are nullable, Gson-mapped
 * and parcelable.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyUserLiveLinesData(
    @SerializedName("video")
    var video: String?,
    @SerializedName("rotate")
    var rotate: Int?
) : Parcelable
