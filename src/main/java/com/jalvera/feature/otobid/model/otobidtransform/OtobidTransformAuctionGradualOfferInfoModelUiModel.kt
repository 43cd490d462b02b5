/*
 * Carries a nullable message and web view URL as one parcelable value.
 */
package com.jalvera.feature.otobid.model.otobidtransform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtobidTransformAuctionGradualOfferInfoModelUiModel(
    val message: String?,
    val webViewUrl: String?,
) : Parcelable
