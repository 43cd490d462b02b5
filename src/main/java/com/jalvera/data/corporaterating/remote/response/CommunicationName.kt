package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * The name of a way the user dealt with the seller, as the server lists it in the communication
 * types; a selected type is identified by this same value.
 */
@Serializable
@JvmInline
value class CommunicationName(val name: String) {
    companion object {
        fun fromKey(key: String?): CommunicationName? = key?.let { CommunicationName(it) }
    }
}
