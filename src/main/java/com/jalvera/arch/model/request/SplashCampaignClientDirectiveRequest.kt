/*
 * Plain holder for a splash campaign directive reply, which defaults to acknowledge.
 */
package com.jalvera.arch.model.request

data class SplashCampaignClientDirectiveRequest(
    var type: String? = null,
    var uniqueId: String? = null,
    var userId: Long = 0,
    var responseType: String = "acknowledge"
)
