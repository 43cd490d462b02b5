package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.Classified
import com.jalvera.arch.model.Client
import com.jalvera.arch.model.Request
import com.jalvera.arch.model.Showing

/**
 * Response model of the customer detail api.
 */
data class CustomerDetailResponse(

	@SerializedName("request")
	val request: Request? = null,

	@SerializedName("client")
	val client: Client? = null,

	@SerializedName("classified")
	val classified: Classified? = null,

	@SerializedName("showing")
	val showing: Showing? = null

)
