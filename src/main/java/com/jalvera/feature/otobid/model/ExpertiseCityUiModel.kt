package com.jalvera.feature.otobid.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A city or town where an expertise appointment can be made.
 */
@Parcelize
@Serializable
data class ExpertiseCityUiModel(
    val id: Int?,
    val name: String?,
    val tag: String?,
    val displayOrder: Int?,
    val sortOrder: Int?,
    val status: String?
) : Parcelable
