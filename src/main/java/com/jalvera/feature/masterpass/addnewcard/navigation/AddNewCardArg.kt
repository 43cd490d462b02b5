/*
 * Holds the add-new-card screen's navigation argument, serializable as JSON for routes and as a
 * Parcelable intent extra.
 */
package com.jalvera.feature.masterpass.addnewcard.navigation

import android.os.Parcelable
import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AddNewCardArg(
    val path: String? = null,
    val uniqueTrackId: String?,
    val isVisibleVerificationText: Boolean? = false
) : BaseNavArg, Parcelable
