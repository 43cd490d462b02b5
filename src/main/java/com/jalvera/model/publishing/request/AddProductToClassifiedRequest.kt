/*
 * Gson request body that adds a quantity of a product from a store and category to a classified;
 * type defaults to "jalvera" unless a caller passes another value or null.
 */
package com.jalvera.model.publishing.request

import com.google.gson.annotations.SerializedName

data class AddProductToClassifiedRequest(
    @SerializedName("quantity") private val quantity: Int,
    @SerializedName("storeId") private val storeId: Int,
    @SerializedName("categoryId") private val categoryId: Long,
    @SerializedName("productId") private val productId: String,
    @SerializedName("classifiedId") private val classifiedId: Long,
    @SerializedName("type") private val type: String? = "jalvera"
)
