/*
 * Holds a Gson-parsed page of customer requests with its paging data; the list and its elements
 * may be null.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.Paging
import com.jalvera.arch.model.RequestsItem

data class CustomerRequestsResponse(

	@SerializedName("paging")
	val paging: Paging? = null,

	@SerializedName("requests")
	val requests: List<RequestsItem?>? = null
)
