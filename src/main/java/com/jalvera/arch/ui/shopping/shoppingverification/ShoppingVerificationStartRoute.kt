package com.jalvera.arch.ui.shopping.shoppingverification

/**
 * The screen that started the seller verification. The route travels as an intent extra.
 */
enum class ShoppingVerificationStartRoute(val route: String) {
    SHOPPING_PARIS_SELLING_DETAIL("SHOPPING_PARIS_SELLING_DETAIL"),
    SHOPPING_SET_CARGO_INFO("SHOPPING_SET_CARGO_INFO"),
    SHOPPING_SET_WAITING_CONFIRMATION("SHOPPING_SET_WAITING_CONFIRMATION"),
    SHOPPING_MY_ACCOUNT("SHOPPING_MY_ACCOUNT");

    companion object {
        /**
         * Null for a null or unknown route.
         */
        fun nullableValueOf(route: String?): ShoppingVerificationStartRoute? =
            entries.firstOrNull { it.route == route }
    }
}
