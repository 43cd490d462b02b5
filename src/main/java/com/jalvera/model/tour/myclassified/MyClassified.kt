/*
 * Describes one classified with id, title, price and image; every property is nullable, so a
 * missing virtualTourAddable key leaves null rather than false.
 */
package com.jalvera.model.tour.myclassified

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassified(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("price") val price: Double?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("virtualTourAddable") val virtualTourAddable: Boolean?
): Parcelable
