/*
 * Holds the payment screen's arguments, which can be passed either as serialized JSON or as a
 * Parcelable intent extra.
 */
package com.jalvera.feature.payment.payment.paris.navigation

import android.os.Parcelable

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ParisPaymentArg(
    val classifiedId: Long?,
    val trackId: String?,
    val path: String?,
    val basketId: String?,
    val abTestGroup: String
) : BaseNavArg, Parcelable
