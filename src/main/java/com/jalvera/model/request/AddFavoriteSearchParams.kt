/*
 * Parcelable bundle of favorite-search settings (title, duration, email and push choices), each of
 * which may be null.
 */
package com.jalvera.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddFavoriteSearchParams(
    val title: String?,
    val duration: Int?,
    val email: Boolean?,
    val push: Boolean?
) : Parcelable
