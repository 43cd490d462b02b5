package com.jalvera.common.session.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The logged-in user as the login answer carries it.
 */
@JsonClass(generateAdapter = true)
data class UserRemoteDataModel(
    @Json(name = "id")
    val id: String?,
    @Json(name = "username")
    val username: String?,
    @Json(name = "firstname")
    val firstname: String?,
    @Json(name = "lastname")
    val lastname: String?,
    @Json(name = "prettyName")
    val prettyName: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "homePhone")
    val homePhone: String?,
    @Json(name = "workPhone")
    val workPhone: String?,
    @Json(name = "mobilePhone")
    val mobilePhone: String?,
    @Json(name = "mobileOperatorId")
    val mobileOperatorId: String?,
    @Json(name = "mobileOperatorName")
    val mobileOperatorName: String?,
    @Json(name = "registrationDate")
    val registrationDate: Date?,
    @Json(name = "transactionCount")
    val transactionCount: Int?,
    @Json(name = "score")
    val score: Double?,
    @Json(name = "validation")
    val validation: List<String>?,
    @Json(name = "secureTradeRating")
    val secureTradeRating: SecureTradeRatingRemoteDataModel?,
    @Json(name = "gsmAuthenticatedMobilePhone")
    val gsmAuthenticatedMobilePhone: String?,
    @Json(name = "gsmAuthenticatedMobilePhoneOperator")
    val gsmAuthenticatedMobilePhoneOperator: String?,
    @Json(name = "operator")
    val operator: String?,
    @Json(name = "workPhone2")
    val workPhone2: String?,
    @Json(name = "lastLoginDate")
    val lastLoginDate: Date?,
    @Json(name = "idEncryptedForGA")
    val idEncryptedForGA: String?,
    @Json(name = "idEncryptedForRal")
    val idEncryptedForRal: String?,
    @Json(name = "ssn")
    val ssn: String?,
    @Json(name = "userImageUrl")
    val userImageUrl: String?,
    @Json(name = "profileName")
    val profileName: String?,
) : BaseRemoteDataModel()
