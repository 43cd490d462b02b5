package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

/**
 * The store package of the rated seller.
 */
@Serializable
@JvmInline
value class PacketType(val value: String) {
    companion object {
        val PREMIUM = PacketType("PREMIUM")
    }
}
