/*
 * Carries a nullable label, value and level string triple as one parcelable value.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtobidTransformAuctionTagAttributeUiModel(
    val label: String?,
    val value: String?,
    val level: String?
) : Parcelable
