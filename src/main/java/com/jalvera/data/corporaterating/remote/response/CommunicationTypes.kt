package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * One way of dealing with the seller that the user can pick: its name and the key of its tile.
 */
@Serializable
data class CommunicationTypes(
    val name: CommunicationName? = null,
    val key: String? = null,
)
