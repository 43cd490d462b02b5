/*
 * Wraps an optional list of shopping elements as a response model.
 */
package com.jalvera.model.shopping.response

import com.jalvera.model.shopping.entity.ShoppingElement

data class ShoppingElementListResponse(
    val shoppingElements: List<ShoppingElement>? = null
)
