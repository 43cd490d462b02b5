package com.jalvera.common.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

/**
 * The decrypted phone numbers of a user; each may be missing.
 */
@Serializable
@JsonClass(generateAdapter = true)
data class UserPhoneRemoteModel(
    @Json(name = "workPhone")
    val workPhone: String? = null,
    @Json(name = "homePhone")
    val homePhone: String? = null,
    @Json(name = "mobilePhone")
    val mobilePhone: String? = null,
) : BaseRemoteDataModel()
