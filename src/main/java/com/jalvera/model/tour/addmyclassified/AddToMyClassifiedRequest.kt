/*
 * Pairs a virtual tour ID with classified IDs under Gson field names; being Parcelable, it can
 * pass between Android components.
 */
package com.jalvera.model.tour.addmyclassified

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddToMyClassifiedRequest(
    @SerializedName("virtualTourId")
    val virtualTourId: Long?,
    @SerializedName("classifiedIds")
    val classifiedIds: MutableList<Long>? = mutableListOf(),
) : Parcelable
