/*
 * Gson-mapped payload for a user's name and phone fields, each nullable and null by default.
 */
package com.jalvera.model.account.users.request

import com.google.gson.annotations.SerializedName

/**
 * Property workPhone is written under the JSON key workPhone2; educationLevelId is private and
 * read-only, so only the constructor sets it.
 */
data class UpdateUserModel(
    @SerializedName("firstname") var firstname: String? = null,
    @SerializedName("lastname") var lastname: String? = null,
    @SerializedName("homePhone") var homePhone: String? = null,
    @SerializedName("workPhone2") var workPhone: String? = null,
    @SerializedName("educationLevelId") private val educationLevelId: String = "0"
)
