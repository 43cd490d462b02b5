/*
 * Holds six nullable reply fields, valid, errorCode, messageKey, header, title and content, so any
 * key missing from the JSON simply stays null, on top of BaseRemoteDataModel.
 */
package com.jalvera.london.data.remote.model.storevalidation.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LondonStoreValidateResponse(
    @Json(name = "valid")
    val valid: Boolean?,
    @Json(name = "errorCode")
    val errorCode: Int?,
    @Json(name = "messageKey")
    val messageKey: LondonErrorMessageKey?,
    @Json(name = "header")
    val header: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "content")
    val content: String?
) : BaseRemoteDataModel()
