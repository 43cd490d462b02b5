/*
 * Holds one nullable londonStoreAction, read from and written to the JSON key of the same name, on
 * top of BaseRequest.
 */
package com.jalvera.london.data.remote.model.storevalidation.request

import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LondonStoreValidateRequest(
    @Json(name = "londonStoreAction")
    val londonStoreAction: LondonStoreAction?
) : BaseRequest()
