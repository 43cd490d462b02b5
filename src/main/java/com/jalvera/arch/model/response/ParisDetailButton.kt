/*
 * Gson-mapped button data with nullable text and type strings.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class ParisDetailButton(
    @SerializedName("text")
    var text: String?,

    @SerializedName("type")
    var type: String?
)
