/*
 * Stores selected city, town, room-count and project-status ids as strings for Gson and Parcelable
 * use.
 */
package com.jalvera.model.estate

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The mutable fields default to null, so an instance can start empty and be filled in later.
 */
@Parcelize
data class EstateProjectProperties(
    @SerializedName("selectedCityId")
    var selectedCityId: String? = null,
    @SerializedName("selectedTownIds")
    var selectedTownIds: List<String>? = null,
    @SerializedName("selectedRoomCountIds")
    var selectedRoomCountIds: List<String>? = null,
    @SerializedName("selectedProjectStatusId")
    var selectedProjectStatusId: String? = null,
) : Parcelable
