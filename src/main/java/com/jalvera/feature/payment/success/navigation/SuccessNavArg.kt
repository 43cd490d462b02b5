/*
 * Nullable payment and track ids, serializable for JSON and parcelable so the navigation setup can
 * read them from an intent extra.
 */
package com.jalvera.feature.payment.success.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class SuccessNavArg(
    val paymentId: String?,
    val trackId: String?,
) : BaseNavArg
