/*
 * Gson-mapped quick link for the services menu; firstItemOfGroup is not part of the JSON and is
 * set by the client.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class QuickLinks(
    @SerializedName("name")
    val name: ServicesMenuEnum?,
    @SerializedName("iconURL")
    val iconURL: String?,
    @SerializedName("redirectionURL")
    val redirectionURL: String?,
    @SerializedName("loginRequired")
    val loginRequired: Boolean,
    @SerializedName("newFlagEnabled")
    val new: Boolean,
    @SerializedName("description")
    val description: String?
) {
    /**
     * Set on the client while flattening groups: true only for the link at index 0 of its group.
     */
    var firstItemOfGroup: Boolean = false
}
