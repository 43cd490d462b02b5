/*
 * Request body for the draft wizard, whose two fields Gson maps to the JSON keys "id" and
 * "ownerId".
 */
package com.jalvera.model.publishing.request

import com.google.gson.annotations.SerializedName

data class SicilyDraftWizardRequest(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("ownerId")
    var ownerId: String? = null
)
