/*
 * Bundles camera measurements (fields of view, focal lengths, sensor size, optional lens
 * distortion and score) with a device type and phone description. The annotations let it be passed
 * between Android components as a Parcelable and serialized by Gson under the SerializedName keys.
 */
package com.jalvera.model.tour.createcamerasettings

import android.os.Build
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Callers must supply the fields without defaults, even if only as null. When phoneVersion is
 * omitted, it is built at construction from Build.BRAND and Build.MODEL joined by one space.
 */
@Parcelize
data class CreateCameraSettingsRequest(
    @SerializedName("hFov")
    val hFov: Double?,
    @SerializedName("vFov")
    val vFov: Double?,
    @SerializedName("focalLengths")
    val focalLengths: Float?,
    @SerializedName("sensorInfoWidth")
    val sensorInfoWidth: Float?,
    @SerializedName("sensorInfoHeight")
    val sensorInfoHeight: Float?,
    @SerializedName("lensDistortion")
    val lensDistortion: List<Float>? = null,
    @SerializedName("recordScore")
    val recordScore: Int? = null,
    @SerializedName("focalLengthIn35mmFilm")
    val focalLengthIn35mmFilm: Float? = null,
    @SerializedName("deviceType")
    val deviceType: CameraSettingDeviceType?,
    @SerializedName("phoneVersion")
    val phoneVersion: String = "${Build.BRAND} ${Build.MODEL}",
):Parcelable
