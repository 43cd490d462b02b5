/*
 * Gson-mapped group of quick links, as received for the services menu.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class QuickMenuResourceResponse(
    @SerializedName("group")
    val group: String?,

    @SerializedName("quickLinks")
    val quickLinks: List<QuickLinks>?
)
