/*
 * Holds five nullable agreement texts: a title, popup content, a description, a mobile description
 * and a warning message. Each is read from the JSON key of the same name and stays null when that
 * key is absent.
 */
package com.jalvera.london.data.remote.model.storevalidation.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TenderAddonAgreementResponse(
    @Json(name = "agreementTitle")
    val agreementTitle: String?,
    @Json(name = "agreementPopupContent")
    val agreementPopupContent: String?,
    @Json(name = "agreementContentDescription")
    val agreementContentDescription: String?,
    @Json(name = "agreementContentMobileDescription")
    val agreementContentMobileDescription: String?,
    @Json(name = "agreementContentWarnMessage")
    val agreementContentWarnMessage: String?
) : BaseRemoteDataModel()
