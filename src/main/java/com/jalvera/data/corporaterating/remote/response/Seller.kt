/*
 * Serializable seller record whose fields are all nullable, plus a premium flag derived from the
 * packet type.
 */
package com.jalvera.data.corporaterating.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class Seller(
    val id: Int?,
    val userId: Int?,
    val storeId: Int?,
    val sellerType: String?,
    val packetType: PacketType?,
    val classifiedCategory: String?,
    val name: String?,
    val badge: String?,
    val photo: String?,
    val storeName: String?,
    val summary: String?,
    val title: String?
){
    /**
     * Computed on each read and not serialized; false when packetType is null or any non-premium
     * value.
     */
    val isPremium: Boolean
        get() = packetType == PacketType.PREMIUM
}
