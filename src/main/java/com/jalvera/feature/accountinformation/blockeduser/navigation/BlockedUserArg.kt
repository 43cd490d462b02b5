/*
 * Navigation argument carrying an optional title, usable with kotlinx serialization and as a
 * Parcel.
 */
package com.jalvera.feature.accountinformation.blockeduser.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations are needed: one generates the serializer, the other the Parcelable
 * implementation.
 */
@Serializable
@Parcelize
data class BlockedUserArg(val title: String?) : BaseNavArg
