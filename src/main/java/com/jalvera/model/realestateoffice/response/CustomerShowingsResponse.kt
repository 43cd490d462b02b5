/*
 * Holds one page of customer showings that Gson decodes from JSON.
 */
package com.jalvera.model.realestateoffice.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Paging

/**
 * ShowingItem has no import, so it resolves from this same package.
 */
data class CustomerShowingsResponse(

	@SerializedName("paging")
	val paging: Paging? = null,

	@SerializedName("showings")
	val showings: List<ShowingItem>? = null
)
