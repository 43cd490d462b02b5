/*
 * Wraps a single nullable user id, defaulting to null, that is read from JSON and parcelable.
 */
package com.jalvera.london.data.remote.model.favorite

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FavouriteResponse(
  val userId: Long? = null
) : Parcelable {
}
