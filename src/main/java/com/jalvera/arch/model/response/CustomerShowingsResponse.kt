/*
 * Holds a Gson-parsed page of customer showings with its paging data; the list and its elements
 * may be null.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.Paging
import com.jalvera.arch.model.ShowingItem

data class CustomerShowingsResponse(

	@SerializedName("paging")
	val paging: Paging? = null,

	@SerializedName("showings")
	val showings: List<ShowingItem?>? = null
)
