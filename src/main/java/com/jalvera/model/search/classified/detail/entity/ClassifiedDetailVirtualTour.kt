/*
 * Carries one virtual tour address, which Gson maps from the JSON key virtualTourAddress.
 */
package com.jalvera.model.search.classified.detail.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassifiedDetailVirtualTour(
    @SerializedName("virtualTourAddress") var virtualTourAddress: String? = null
): Parcelable
