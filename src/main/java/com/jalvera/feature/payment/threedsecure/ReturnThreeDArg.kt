/*
 * Parcelable, JSON-serializable navigation argument; only errorCode has a default (null), so it
 * may be omitted.
 */
package com.jalvera.feature.payment.threedsecure

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ReturnThreeDArg(
    val success: Boolean,
    val errorMessage: String?,
    val errorCode: String? = null,
    val paymentId: String?
) : BaseNavArg
