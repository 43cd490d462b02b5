/*
 * Holds a requiresAction flag and a classified id read from JSON by Gson; @Parcelize generates its
 * Parcelable implementation from the constructor properties.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PublishRequirementNewVehicleWarningPrice(
    @SerializedName("requiresAction")
    val isRequiresAction: Boolean = false,
    @SerializedName("classifiedId")
    val classifiedId: Long = 0L
) : Parcelable
