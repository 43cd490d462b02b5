/*
 * Gson envelope pairing a response payload with an error object; both default to null, so callers
 * must check each.
 */
package com.jalvera.model.favorites.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.favorites.entity.CheckFavoriteNotificationError

class CheckFavoriteNotificationResponse(
    @SerializedName("response")
    val response: CheckFavoriteNotificationInfo? = null,
    @SerializedName("error")
    val error: CheckFavoriteNotificationError? = null,
)
