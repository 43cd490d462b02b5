/*
 * Mutable request fields with defaults: responseType "acknowledge", userId zero, and null type and
 * uniqueId.
 */
package com.jalvera.model.inapp.request

data class SplashCampaignClientDirectiveRequest(
    var type: String? = null,
    var uniqueId: String? = null,
    var userId: Long = 0,
    var responseType: String = "acknowledge"
)
