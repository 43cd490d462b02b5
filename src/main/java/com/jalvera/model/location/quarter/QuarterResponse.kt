/*
 * Holds a quarter's id and label as read by Gson, plus an isSelected flag defaulting to false.
 */
package com.jalvera.model.location.quarter

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuarterResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("label")
    var label: String? = null,
    var isSelected: Boolean = false
) : Entity()
