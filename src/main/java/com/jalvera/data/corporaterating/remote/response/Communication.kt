package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * The way of dealing with the seller chosen in a rating.
 */
@Serializable
data class Communication(
    val id: Int? = null,
    val name: CommunicationName? = null,
)
