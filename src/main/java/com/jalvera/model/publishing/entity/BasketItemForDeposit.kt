/*
 * Serializable basket line item with product, store, category, quantity, price and city data, plus
 * optional sale and withdrawal rights content. Every parameter has a default, so an item can be
 * built from any subset of fields; unset numbers stay zero, unset flags stay false and unset
 * strings and contents stay null.
 */
package com.jalvera.model.publishing.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.base.entity.DepositSaleRightsContentForDeposit
import com.jalvera.model.deposit.base.entity.DepositWithDrawalRightsContentForDeposit

import java.io.Serializable

/**
 * productType, categoryId, dynamicPricedProduct and both rights contents are var and can change
 * after construction. Both SerializedName keys equal their property names.
 */
data class BasketItemForDeposit(val description: String? = null,
        val classifiedId:String? = null,
                                val productId:Long = 0,
                                var productType:Int = 0,
                                val type:String?=null ,
                                val storeId:Long = 0,
                                var categoryId:Long = 0,
                                val quantity:Int = 0,
                                val totalPrice:Double = 0.0,
                                val quantityType:String?= null,
                                val id:String? = null,
                                var dynamicPricedProduct:Boolean = false,
                                val city:String?= null,
                                val dynamicPriced: Boolean = false,
        @SerializedName("saleRightsContent")
                                var saleRightsContent: DepositSaleRightsContentForDeposit? = null,
        @SerializedName("withDrawalRightsContent")
                                var withDrawalRightsContent: DepositWithDrawalRightsContentForDeposit? =null):Serializable
