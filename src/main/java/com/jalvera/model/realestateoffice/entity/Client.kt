/*
 * Holds one client as read from JSON: the client record, its category id and name, the agent name
 * and a user id.
 */
package com.jalvera.model.realestateoffice.entity

import com.google.gson.annotations.SerializedName

data class Client(

    @field:SerializedName("clientCategoryName")
    val clientCategoryName: String? = null,

    @field:SerializedName("clientCategoryId")
    val clientCategoryId: Int? = null,

    @field:SerializedName("agentName")
    val agentName: String? = null,

    @field:SerializedName("realEstateClient")
    val realEstateClient: RealEstateClient? = null,

    @field:SerializedName("userId")
    val userId: Int? = null
)
