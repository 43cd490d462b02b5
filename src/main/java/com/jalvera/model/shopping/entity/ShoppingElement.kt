/*
 * Shopping page element read from JSON, where only imageUrl needs an explicit key mapping.
 */
package com.jalvera.model.shopping.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.CategoryObject
import com.jalvera.model.classifieds.entity.ClassifiedObjectsItem

/**
 * All fields are nullable, so callers must handle null; enableAll starts at false yet, being
 * Boolean?, may still be null.
 */
data class ShoppingElement(
    val description: String? = null,
    @SerializedName("imageURL") val imageUrl: String? = null,
    val photoUrl: String? = null,
    val searchUrl: String? = null,
    val shoppingElementType: ShoppingElementType? = null,
    val title: String? = null,
    val enableAll: Boolean? = false,

    val classifieds: List<ClassifiedObjectsItem>? = null,
    val shoppingBrands: List<ShoppingBrand>? = null,
    val parameterMap: Map<String, String>? = null,
    val categoryObject: CategoryObject? = null
)
