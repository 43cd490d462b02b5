/*
 * Holds a password check's result as three Gson-mapped flags, each staying false unless the JSON
 * supplies true.
 */
package com.jalvera.model.account.validatepassword.response

import com.google.gson.annotations.SerializedName

data class ValidatePasswordResponse(

        @SerializedName("characterLengthRequirement")
        var characterLengthRequirement: Boolean = false,

        @SerializedName("letterRequirement")
        var letterRequirement: Boolean = false,

        @SerializedName("numberRequirement")
        var numberRequirement: Boolean = false
)
