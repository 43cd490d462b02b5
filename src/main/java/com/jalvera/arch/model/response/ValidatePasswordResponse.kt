/*
 * Holds three password-rule flags mapped by Gson, and each is false unless a value is supplied.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

data class ValidatePasswordResponse(
    @SerializedName("characterLengthRequirement")
    var characterLengthRequirement: Boolean = false,
    @SerializedName("letterRequirement")
    var letterRequirement: Boolean = false,
    @SerializedName("numberRequirement")
    var numberRequirement: Boolean = false
)
