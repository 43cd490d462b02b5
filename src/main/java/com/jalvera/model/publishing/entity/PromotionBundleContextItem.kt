/*
 * Parcelize Entity that Gson fills with one promotion bundle item: title, product id, explanation
 * and order. Missing numeric keys stay 0.
 */
package com.jalvera.model.publishing.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
class PromotionBundleContextItem(
        @SerializedName("title")
        var title: String? = null,

        @SerializedName("productId")
        var productId: Int = 0,

        @SerializedName("explanation")
        var explanation: String? = null,

        @SerializedName("order")
        var order: Int = 0
) : Entity()
