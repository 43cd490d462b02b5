/*
 * Carries optional HTML for the 3-D Secure screen, both as JSON and as a Parcelable extra.
 */
package com.jalvera.feature.london.ui.seller.payment.secure.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SellerPayment3DSecureArg(
    val htmlContent: String?
) : BaseNavArg, Parcelable
