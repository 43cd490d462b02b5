/*
 * Holds one page of a real estate office's clients together with its paging data; the list and
 * each entry in it may be null.
 */
package com.jalvera.model.realestateoffice.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Paging

data class RealEstateCustomerResponse(
    @SerializedName("clients")
    val clients: List<ClientsItem?>? = null,

    @SerializedName("paging")
    val paging: Paging? = null
)
