/*
 * Holds one page of visited classified details with its paging data, filled by Gson from JSON.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.Paging

data class ProHourlyVisitedClassifiedsResponse(

		@field:SerializedName("classifieds")
		var classifieds: List<VisitedClassifiedDetail>? = null,

		@field:SerializedName("paging")
		var paging: Paging? = null
)
