/*
 * Pairs an optional title with optional content text. OfferDetailUIModel nests it as its info
 * field.
 */
package com.jalvera.feature.offer.detail.flow.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class OfferErrorUIModel(
    val title: String?,
    val content: String?,
) : BaseUIModel(), Parcelable
