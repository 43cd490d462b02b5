/*
 * Wraps the "storeAccountBalance" JSON object for Gson; the field stays null when the response
 * omits it.
 */
package com.jalvera.model.account.corporate.recurring.charging.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.account.corporate.recurring.charging.entity.StoreAccountBalance

data class ChargingInfo(
    @SerializedName("storeAccountBalance")
    var storeAccountBalance: StoreAccountBalance? = null
)
