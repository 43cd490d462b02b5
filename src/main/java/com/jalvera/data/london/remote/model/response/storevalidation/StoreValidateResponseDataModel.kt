/*
 * Describes the JSON body of a store-validation response as six nullable fields, so any of them
 * may be absent or null in the parsed result.
 */
package com.jalvera.data.london.remote.model.response.storevalidation

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to use a generated adapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class StoreValidateResponseDataModel(@Json(name = "valid") val valid: Boolean?,
                                          @Json(name = "errorCode") val errorCode: Int?,
                                          @Json(name = "messageKey") val messageKey: String?,
                                          @Json(name = "header") val header: String?,
                                          @Json(name = "title") val title: String?,
                                          @Json(name = "content") val content: String?) : BaseRemoteDataModel()
