/*
 * Carries a mutable list of type codes serialized as roomTypeCodes.
 */
package com.jalvera.model.tour.arealist

import com.google.gson.annotations.SerializedName

data class UpdateTourAreaTypeRequest(
    @SerializedName("roomTypeCodes")
    val roomTypeCodes: MutableList<String>
)
