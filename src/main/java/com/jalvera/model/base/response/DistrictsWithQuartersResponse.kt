/*
 * Gson wrapper for the district-with-quarters list read from the key "districts".
 */
package com.jalvera.model.base.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.location.district.entity.DistrictWithQuarters

data class DistrictsWithQuartersResponse(
    @SerializedName("districts") val districts: List<DistrictWithQuarters>? = null
)
