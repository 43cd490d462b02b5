/*
 * Wraps an optional id that defaults to null, serializable through kotlinx.serialization.
 */
package com.jalvera.feature.offer.detail.flow.model

import kotlinx.serialization.Serializable

@Serializable
data class UserDataUI(
    val id: String? = null
)
