package com.jalvera.arch.ui.publishing.eids

/**
 * The screen that started the e-identity flow. The route travels as an intent extra.
 */
enum class EidsActivityStartRoute(val route: String) {
    PUBLISH_CLASSIFIED("PUBLISH_CLASSIFIED"),
    EDIT_ACTIVE_CLASSIFIED("EDIT_ACTIVE_CLASSIFIED"),
    EDIT_PASSIVE_CLASSIFIED("EDIT_PASSIVE_CLASSIFIED"),
    MY_ACCOUNT("MY_ACCOUNT"),
    SELLER_RATING("SELLER_RATING"),
    VERIFIED("VERIFIED"),
    REVERIFY("REVERIFY");

    companion object {
        /**
         * Null for a null or unknown route.
         */
        fun nullableValueOf(route: String?): EidsActivityStartRoute? =
            entries.firstOrNull { it.route == route }
    }
}
