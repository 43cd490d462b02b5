/*
 * Gson-mapped holder for a single nullable title string.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class ParisDetail(
    @SerializedName("title")
    var title: String?,
)
