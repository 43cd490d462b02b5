/*
 * Holds one page of customer requests that Gson decodes from JSON.
 */
package com.jalvera.model.realestateoffice.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Paging
import com.jalvera.model.realestateoffice.entity.RequestsItem

/**
 * Both paging and requests default to null when their keys are missing from the JSON.
 */
data class CustomerRequestsResponse(

	@SerializedName("paging")
	val paging: Paging? = null,

	@SerializedName("requests")
	val requests: List<RequestsItem>? = null
)
