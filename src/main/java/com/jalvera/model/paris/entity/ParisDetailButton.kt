/*
 * Gson maps the JSON keys "text" and "type" onto this button pair.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisDetailButton(@SerializedName(value = "text") var text: String?,
                             @SerializedName(value = "type") var type: String?)
