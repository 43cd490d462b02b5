/*
 * Gson model carrying a flag from JSON key canDisplayDialog and a nullable list of grant strings.
 */
package com.jalvera.model.account.users.response

import com.google.gson.annotations.SerializedName

data class UserGrantSummary(
    @SerializedName("canDisplayDialog")
    var isCanDisplayDialog: Boolean = false,
    @SerializedName("grants")
    var grants: List<String>? = null
)
