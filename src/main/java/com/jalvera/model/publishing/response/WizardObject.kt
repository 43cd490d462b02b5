/*
 * A Gson-mapped reply with the next wizard step, a classified's id and its flag description map;
 * each field is nullable and defaults to null.
 */
package com.jalvera.model.publishing.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.publishing.entity.ClassifiedDescriptionFlagMap

data class WizardObject(
    @SerializedName("wizardNextStep")
    val wizardNextStep: String? = null,
    @SerializedName("classifiedId")
    val classifiedId: String? = null,
    @SerializedName("flagDescriptionMap")
    val flagDescriptionMap: ClassifiedDescriptionFlagMap? = null
)
