/*
 * Carries a nullable message, web view URL and BigDecimal min and max bounds as one parcelable
 * value.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class OtobidTransformAuctionGradualOfferDiffItemUiModel(
    val message: String?,
    val webViewUrl: String?,
    val min: BigDecimal?,
    val max: BigDecimal?
) : Parcelable
