/*
 * Holds a saved favorite search's id, parcelable for passing between Android components.
 */
package com.jalvera.model.favorites.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddFavoriteSearchResponse(val favoriteSearchId: Long) : Parcelable
