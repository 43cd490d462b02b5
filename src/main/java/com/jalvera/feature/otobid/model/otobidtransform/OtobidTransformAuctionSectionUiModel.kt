/*
 * Describes one section with string fields and an optional list of element models, all nullable
 * and parcelable.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtobidTransformAuctionSectionUiModel(
    val name: String?,
    val label: String?,
    val formatting: String?,
    val elements: List<OtobidTransformAuctionElementUiModel>?,
    val step: String?,
    val info: String?
) : Parcelable
