/*
 * Carries the personal details and document number used to verify an identity card. Every property
 * is nullable and defaults to null, so a caller can create it empty and fill fields in later.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Gson writes dateOfBirth using whatever Date format its Gson instance is configured with.
 */
@Parcelize
data class VerifyIdentityCardWithNVIRequest(
    @SerializedName("socialSecurityNumber")
    var socialSecurityNumber: Long? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("userSurname")
    var userSurname: String? = null,
    @SerializedName("dateOfBirth")
    var dateOfBirth: Date? = null,
    @SerializedName("verificationSelection")
    var verificationSelection: IdentityVerificationBranch? = null,
    @SerializedName("identityCardDocumentNo")
    var identityCardDocumentNo: String? = null
) : Parcelable
