/*
 * Holds the offer detail screen's data as one value that can be parcelled. Every field is
 * nullable, so any part may be absent.
 */
package com.jalvera.feature.offer.detail.flow.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class OfferDetailUIModel(
    val success: Boolean?,
    val classified: ClassifiedUIModel?,
    val userActions: UserActionUIModel?,
    val messages: List<OfferMessageItemUIModel>?,
    val toastMessage: String?,
    val info: OfferErrorUIModel?,
) : BaseUIModel(), Parcelable
