/*
 * Holds two Boolean flags, read from checkForEmail and checkForPhoneNumber, both defaulting to
 * false; being Parcelable lets it nest inside InfoValidationObject.
 */
package com.jalvera.model.publishing.entity

import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoValidationTypesObject(
    @SerializedName("checkForEmail")
    var isEmailInfo: Boolean = false,
    @SerializedName("checkForPhoneNumber")
    var isPhoneNumberInfo: Boolean = false
) : Entity()
