/*
 * Gson wrapper that holds the user filter entries read from the "list" key.
 */
package com.jalvera.model.report.performance.response

import com.google.gson.annotations.SerializedName

data class UserFilter(
    @SerializedName("list")
    var list: ArrayList<UserFilterItem>
)
