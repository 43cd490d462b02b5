/*
 * Holds the agreement title and several text variants the server returns, any of which may be null
 * in the JSON.
 */
package com.jalvera.data.london.remote.model.response.storevalidation

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName repeats its property name, so renaming a Kotlin property leaves the JSON key
 * unchanged.
 */
@Serializable
data class TenderAddonAgreementRemoteDataModel(
    @SerialName("agreementTitle")
    val agreementTitle: String?,
    @SerialName("agreementPopupContent")
    val agreementPopupContent: String?,
    @SerialName("agreementContentDescription")
    val agreementContentDescription: String?,
    @SerialName("agreementContentMobileDescription")
    val agreementContentMobileDescription: String?,
    @SerialName("agreementContentWarnMessage")
    val agreementContentWarnMessage: String?,
) : BaseRemoteDataModel()
