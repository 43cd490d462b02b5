/*
 * Holds one page of client items plus paging data; both stay null when Gson finds no matching JSON
 * key.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.ClientsItem
import com.jalvera.arch.model.Paging

data class RealEstateCustomerResponse(

		@field:SerializedName("clients")
		val clients: List<ClientsItem>? = null,

		@field:SerializedName("paging")
		val paging: Paging? = null
)
