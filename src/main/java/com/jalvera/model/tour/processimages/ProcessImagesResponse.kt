/*
 * Holds the result of image processing parsed by Gson, an id with its VirtualTourStatus, both
 * declared as non-null types.
 */
package com.jalvera.model.tour.processimages

import com.google.gson.annotations.SerializedName
import com.jalvera.model.tour.VirtualTourStatus

data class ProcessImagesResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("status")
    val status: VirtualTourStatus
)
