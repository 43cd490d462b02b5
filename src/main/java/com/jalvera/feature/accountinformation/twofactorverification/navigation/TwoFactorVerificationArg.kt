/*
 * Holds an optional trackId as a navigation argument that can be written as JSON and put in a
 * Parcel.
 */
package com.jalvera.feature.accountinformation.twofactorverification.navigation

import android.os.Parcelable

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TwoFactorVerificationArg(
    val trackId: String?
) : BaseNavArg, Parcelable
