/*
 * Gson binds one district with its quarters from the "id", "label" and "quarters" keys, and
 * isSelected holds a selection state alongside them.
 */
package com.jalvera.model.location.district.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import com.jalvera.model.location.quarter.QuarterResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiDistrictsResponse(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("quarters")
    var quarters: List<QuarterResponse>? = ArrayList(),

    var isSelected: Boolean = false
): Entity()
