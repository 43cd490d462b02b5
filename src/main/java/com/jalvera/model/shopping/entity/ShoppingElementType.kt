/*
 * Names the kinds of element a shopping page can hold.
 */
package com.jalvera.model.shopping.entity

enum class ShoppingElementType {
    ALL_SHOPPING_CLASSIFIEDS, BANNER, INTERESTED_CLASSIFIEDS, INTERESTED_BRANDS, NEAR_CLASSIFIEDS
}
