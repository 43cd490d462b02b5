/*
 * Gson-mapped parcelable image limits: dimensions, an aspect-enforcement flag and a maximum image
 * count.
 */
package com.jalvera.model.search.recognition

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleImageRecognitionInitiateResponse(
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("height")
    var height: Int = 0,
    @SerializedName("enforceAspect")
    var isEnforceAspect: Boolean = false,
    @SerializedName("maxNumberOfImages")
    var maxNumberOfImages: Int = 0
) : Parcelable {

    /**
     * Sets only the dimensions, so the flag stays false and the image limit zero.
     */
    constructor(width: Int, height: Int) : this() {
        this.width = width
        this.height = height
    }
}
