/*
 * Wraps an optional user id, null by default, and is Parcelable through @Parcelize.
 */
package com.jalvera.arch.ui.london.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavouriteResponse(
    val userId: Long? = null
) : Parcelable
