/*
 * Serializable model of one classified item: id, live and price are required when decoding, while
 * a missing title or imageUrl decodes as null.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.classifieds

import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetClassifiedItemResponseDataModel(
    @SerialName("id")
    val id: Long,
    @SerialName("title")
    val title: String? = null,
    @SerialName("live")
    val live: Short,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("price")
    val price: Double
) : BaseDataModel {
}
