/*
 * Holds a customer detail payload that Gson fills from the JSON keys request, client, classified
 * and showing.
 */
package com.jalvera.model.realestateoffice.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.realestateoffice.entity.Classified
import com.jalvera.model.realestateoffice.entity.Client
import com.jalvera.model.realestateoffice.entity.Request
import com.jalvera.model.realestateoffice.entity.Showing

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null; callers must
 * null-check each one.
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
