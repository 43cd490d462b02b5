/*
 * Carries nullable contact fields (type, tckn, full name, email, msisdn), both Parcelable and
 * serializable with kotlinx.serialization.
 */
package com.jalvera.feature.otobid.model.vehiclevaluation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ContactInfoUiModel(
    val type: String?,
    val tckn: String?,
    val fullName: String?,
    val email: String?,
    val msisdn: String?
) : Parcelable
