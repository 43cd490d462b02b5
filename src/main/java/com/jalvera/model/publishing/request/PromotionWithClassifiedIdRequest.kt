/*
 * Parcelable request body, serialized by Gson under the shown keys, that pairs a classified id
 * with doping products, optional campaigns and a flag on free promotion use.
 */
package com.jalvera.model.publishing.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.model.doping.entity.DopingProductItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionWithClassifiedIdRequest(
    @SerializedName("classifiedId")
    private var classifiedId: String? = null,
    @SerializedName("products")
    private var products: MutableList<DopingProductItem>? = null,
    @SerializedName("campaigns")
    private val campaigns: Array<String>? = null,
    @SerializedName("preventFreePromotionUsage")
    private var preventFreePromotionUsage: Boolean? = false
) : Parcelable {

    /**
     * Delegates to the all-default primary constructor, so campaigns stay null and the flag stays
     * false.
     */
    constructor(
        classifiedId: String,
        products: MutableList<DopingProductItem>
    ) : this() {
        this.classifiedId = classifiedId
        this.products = products
    }

    constructor(
        classifiedId: String,
        products: MutableList<DopingProductItem>,
        preventFreePromotionUsage: Boolean
    ) : this() {
        this.classifiedId = classifiedId
        this.products = products
        // Only this secondary constructor sets the flag.
        this.preventFreePromotionUsage = preventFreePromotionUsage
    }
}
