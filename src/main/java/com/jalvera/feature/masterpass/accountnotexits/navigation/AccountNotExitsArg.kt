/*
 * Carries an optional path and a nullable tracking id, serializable to JSON and parcelable for
 * intents.
 */
package com.jalvera.feature.masterpass.accountnotexits.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccountNotExitsArg(
    val path: String? = null,
    val uniqueTrackId: String?
): BaseNavArg
