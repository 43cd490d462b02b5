/*
 * Holds a user id, session token, connection type number, creation time and error text, all
 * nullable, as a parcelable JSON model; only error has a default (null), so the other four must
 * always be passed.
 */
package com.jalvera.london.data.remote.model.edr.socket

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LondonAuctionSocketEdrModel(
    @Json(name = "userId")
    val userId: Long?,
    @Json(name = "sessionToken")
    val sessionToken: String?,
    @Json(name = "connectionType")
    val londonAuctionSocketEdrConnectionTypeNumber: Byte?,
    @Json(name = "creationDate")
    val creationDate: Long?,
    @Json(name = "error")
    val error: String? = null
) : BaseRequest(), Parcelable {
}
