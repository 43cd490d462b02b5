/*
 * Holds one basket line as a parcelable, Gson-mapped entity and turns its quantity type into a
 * localized label. Instances come from the all-defaults primary constructor filled in field by
 * field, or from one of two secondary constructors that start from defaults and then set the
 * listing, store, category, quantity, product and package fields.
 */
package com.jalvera.model.publishing.entity

import android.content.Context
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.api.Entity
import com.jalvera.model.deposit.base.entity.DepositSaleRightsContent
import com.jalvera.model.deposit.base.entity.DepositWithDrawalRightsContent
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the primary constructor properties, so the values set by the
 * secondary constructors travel in a parcel too.
 */
@Parcelize
data class BasketItem(
    var description: String? = null,
    var classifiedId: String? = null,
    var productId: Long = 0L,
    var productType: Int = 0,
    var type: String? = null,
    var storeId: Long = 0L,
    var categoryId: Long = 0L,
    var quantity: Int = 0,
    var totalPrice: Double = 0.0,
    var quantityType: String? = null,
    var id: String? = null,
    var dynamicPricedProduct: Boolean = false,
    var city: String? = null,
    var dynamicPriced: Boolean = false,
    var packageType: String? = null,
    @SerializedName("saleRightsContent")
    var saleRightsContent: DepositSaleRightsContent? = null,
    @SerializedName("withDrawalRightsContent")
    var withDrawalRightsContent: DepositWithDrawalRightsContent? = null,
) : Entity() {
    /**
     * Fields not passed keep their defaults: both dynamic-price flags stay false, totalPrice stays
     * 0.0, and quantityType, id, description, city and both rights contents stay null.
     */
    constructor(
        type: String?,
        classifiedId: String?,
        storeId: Long,
        categoryId: Long,
        quantity: Int,
        productId: Long,
        packageType: String?
    ) : this() {
        this.type = type
        this.classifiedId = classifiedId
        this.storeId = storeId
        this.categoryId = categoryId
        this.quantity = quantity
        this.productId = productId
        this.packageType = packageType
    }
    /**
     * Sets dynamicPricedProduct only; dynamicPriced is a separate field and stays false.
     */
    constructor(
        type: String?,
        classifiedId: String?,
        storeId: Long,
        categoryId: Long,
        quantity: Int,
        productId: Long,
        dynamicPricedProduct: Boolean,
        packageType: String?
    ) : this() {
        this.type = type
        this.classifiedId = classifiedId
        this.storeId = storeId
        this.categoryId = categoryId
        this.quantity = quantity
        this.productId = productId
        this.dynamicPricedProduct = dynamicPricedProduct
        this.packageType = packageType
    }

    fun findQuantityType(context: Context): String {
        // TextUtils.equals accepts null, so a null quantityType yields the default label instead
        // of throwing; the match is case-sensitive, so "Week" also gets the default.
        var quantityName = if (TextUtils.equals(quantityType, "week")) {
            context.getString(R.string.quantity_type_week)
        } else context.getString(R.string.quantity_type_default)
        // Product 119 always shows the default quantity name
        if (productId == 119L) quantityName =
            context.getString(R.string.quantity_type_default)
        // For product 119 the week label may be looked up and then discarded, so the result is the
        // default label.
        return quantityName
    }
}
