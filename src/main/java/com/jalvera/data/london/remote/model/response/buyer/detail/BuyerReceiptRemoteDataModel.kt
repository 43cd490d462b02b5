/*
 * One receipt line for a buyer, with a description, an item, a price and an actual price.
 */
package com.jalvera.data.london.remote.model.response.buyer.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Both prices are strings, so no arithmetic is done on them here.
 */
@Serializable
data class BuyerReceiptRemoteDataModel(
    val desc: String?,
    val item: String?,
    val price: String?,
    val actualPrice: String?
) : BaseRemoteDataModel()
