/*
 * Gson-mapped response with one success flag, false when the field is absent.
 */
package com.jalvera.arch.model.estateproject.edr.response

import com.google.gson.annotations.SerializedName

data class EstateDetailEdrResponse(
    @SerializedName("success")
    var isSuccess: Boolean = false
)
