/*
 * Carries a company's nullable name and vkn, both Parcelable and serializable with
 * kotlinx.serialization.
 */
package com.jalvera.feature.otobid.model.vehiclevaluation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CompanyInfoUiModel(
    val name: String?,
    val vkn: String?
) : Parcelable
