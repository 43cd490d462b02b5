/*
 * Describes a brand; all fields but parameterMap default to null.
 */
package com.jalvera.model.shopping.entity

data class ShoppingBrand(
    val name: String? = null,
    val imageUrl: ImageModel? = null,
    val url: String? = null,
    val parameterMap: Map<String, String>
)
