/*
 * Holds a requiresAction flag, an optional message and a classified id, read from JSON by Gson and
 * made Parcelable by @Parcelize. Missing JSON keys keep their defaults.
 */
package com.jalvera.model.publishing.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class PublishRequirementViolationResult(
    @SerializedName("requiresAction")
    val isRequiresAction: Boolean = false,

    @SerializedName("kimdenAttributeWarningMessage")
    val kimdenAttributeWarningMessage: String? = null,
    @SerializedName("classifiedId")
    val classifiedId: Long = 0
) : Parcelable
