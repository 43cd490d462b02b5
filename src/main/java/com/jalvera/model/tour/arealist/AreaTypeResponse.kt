/*
 * Wraps the area type sections found under the roomLocationSections key.
 */
package com.jalvera.model.tour.arealist

import com.google.gson.annotations.SerializedName

data class AreaTypeResponse(
    @SerializedName("roomLocationSections")
    val roomLocationSections: List<AreaTypeLocationSection>
)
