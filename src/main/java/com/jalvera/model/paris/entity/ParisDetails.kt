/*
 * Carries date text, explanation and unit name, filled by Gson from same-named JSON keys.
 */
package com.jalvera.model.paris.entity

import com.google.gson.annotations.SerializedName

data class ParisDetails(
    @SerializedName(value = "dateText") var dateText: String,
    @SerializedName(value = "explanation") var explanation: String,
    @SerializedName(value = "unitName") var unitName: String
)
