/*
 * Decodes a response whose data block holds a brand-new car's link, image and price range, next to
 * a meta block. Every field is nullable, so a JSON null decodes without error.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BrandNewCar(
    @SerialName("data") val data: CarData?,
    @SerialName("meta") val meta: MetaData?
) : BaseRemoteDataModel() {

    /**
     * The JSON key imgUrl is read into imageUrl, while the other keys match their property names.
     */
    @Serializable
    data class CarData(
        @SerialName("brandNewCarUrl") val brandNewCarUrl: String?,
        @SerialName("imgUrl") val imageUrl: String?,
        @SerialName("maxPrice") val maxPrice: Double?,
        @SerialName("minPrice") val minPrice: Double?
    ) : BaseRemoteDataModel()
}
