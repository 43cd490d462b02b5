/*
 * Serializable models of a remote response: the wrapper holds optional data and meta, data holds a
 * list of items, and each item carries model, brand, rank, price and link fields.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class VehiclesMayBeInterestedIn(
    val data: InterestData?,
    val meta: MetaData?
) : BaseRemoteDataModel() {

    @Serializable
    data class InterestData(
        val items: List<InterestItem>?
    ) : BaseRemoteDataModel()

    /**
     * Every property is nullable, so JSON nulls decode without error and callers must check each
     * value.
     */
    @Serializable
    data class InterestItem(
        val modelId: Int?,
        val modelName: String?,
        val brandId: Int?,
        val brandName: String?,
        val rank: Int?,
        val highestLimit: Int?,
        val imgUrl: String?,
        val brandNewCarUrl: String?,
        val classifiedCategoryUrl: String?,
        val maxPrice: Double?,
        val minPrice: Double?,
        val priceRangeText: String?
    ) : BaseRemoteDataModel()
}
