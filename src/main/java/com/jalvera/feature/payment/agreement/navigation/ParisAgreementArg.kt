/*
 * Agreement type with optional title and content, encodable both as JSON and as a Parcel.
 */
package com.jalvera.feature.payment.agreement.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class ParisAgreementArg(
    val agreementType: String,
    val title: String?,
    val content: String?
) : BaseNavArg
