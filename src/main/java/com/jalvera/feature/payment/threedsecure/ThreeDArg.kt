/*
 * Parcelable, JSON-serializable navigation argument whose content and paymentId are both required
 * non-null strings.
 */
package com.jalvera.feature.payment.threedsecure

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ThreeDArg(
    val content: String,
    val paymentId: String
) : BaseNavArg
