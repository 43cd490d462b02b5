/*
 * Plain pair of an optional title and message, neither Parcelable nor mapped with Gson key
 * annotations.
 */
package com.jalvera.model.publishing.response

data class ShoppingLegalWarnings(
    val message: String? = null,
    val title: String? = null,
)
