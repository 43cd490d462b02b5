/*
 * Gson-mapped error texts for title and description; each stays null unless the JSON supplies a
 * value.
 */
package com.jalvera.model.publishing.entity

import com.google.gson.annotations.SerializedName

data class InfoValidationErrorResponse(
    @SerializedName("descriptionErrorText")
    var descriptionErrorText: String? = null,
    @SerializedName("titleErrorText")
    var titleErrorText: String? = null
)
