/*
 * Serializable comparison category; text and logo are required, and trend defaults to null.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ComparisonCategory(
    val text: String,
    val logo: String,
    val trend: String? = null
)
