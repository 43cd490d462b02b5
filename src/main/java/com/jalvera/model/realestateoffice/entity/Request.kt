/*
 * Holds one page of real-estate requests from a Gson-read response: the items and their paging
 * data.
 */
package com.jalvera.model.realestateoffice.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Paging

data class Request(
    @field:[SerializedName("realEstateRequests")]
    val realEstateRequests: List<RequestsItem>? = null,
    @field:[SerializedName("paging")]
    val paging: Paging? = null
)
