/*
 * Gson model for a page of showings, with the showings kept as a raw JsonElement.
 */
package com.jalvera.arch.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class Showing(
        @field:[SerializedName("paging")]
    val paging: Paging? = null,
        @field:[SerializedName("realEstateShowings")]
    val realEstateShowings: JsonElement? = null
)
