/*
 * Holds one entry of a section's imagesVideosThreeD list. It has several string variants plus
 * videoUrl and virtualTourAddress, with hd and main as optional flags, all read by Gson and
 * parcelable.
 */
package com.jalvera.arch.ui.projects.detail.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so an entry that carries only some of its keys still parses.
 */
@Parcelize
data class ImagesVideosThreeD(
    @SerializedName("hd")
    val hd: Boolean?,
    @SerializedName("large")
    val large: String?,
    @SerializedName("main")
    val main: Boolean?,
    @SerializedName("normal")
    val normal: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("x16")
    val x16: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("virtualTourAddress")
    val virtualTourAddress: String?
) : Parcelable
