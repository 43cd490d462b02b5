/*
 * Holds a Gson-parsed list of districts, each with its quarters; the list and its elements may be
 * null.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.location.DistrictWithQuarters

data class DistrictsWithQuartersResponse(
	@SerializedName("districts")
	val districts: List<DistrictWithQuarters?>? = null
)
