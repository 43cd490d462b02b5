/*
 * Pairs the current token with its replacement newToken; all four strings are required and
 * non-null.
 */
package com.jalvera.model.fcm.request

data class UpdateFcmTokenRequest(
    val application: String,
    val newToken: String,
    val token: String,
    val platform: String
)
