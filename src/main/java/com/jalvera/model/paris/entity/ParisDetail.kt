/*
 * Holds a single title field, read from JSON by Gson.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisDetail(
    @SerializedName("title")
    var title: String?,

)
