/*
 * Parcelable, serializable request holding a required sharedFromType and an optional url that
 * defaults to null.
 */
package com.jalvera.common.shorturl.data.remote.request

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GenerateShortUrlRequest(
    var sharedFromType: String,
    var url: String? = null
) : BaseRequest(), Parcelable
