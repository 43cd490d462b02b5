/*
 * Describes the JSON body of an account-information response as a kotlinx.serialization model
 * holding flags, counters and nested user and store metadata. The generated serializer matches
 * each JSON key to the parameter carrying that @SerialName, and hands the meta object and the two
 * enum fields to their own types' serializers.
 */
package com.jalvera.data.accountinformation.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.model.account.myinfo.entity.EidsVerificationStatus
import com.jalvera.model.account.myinfo.entity.StoreType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyInfoRemoteDataModel(
    @SerialName("meta")
    val meta: MyMetaRemoteDataModel?,
    @SerialName("capabilities")
    val capabilities: List<String>?,
    @SerialName("hasUnpaidBilling")
    val hasUnpaidBilling: Boolean?,
    @SerialName("forceManifestConfirmation")
    val forceManifestConfirmation: Boolean?,
    @SerialName("forceStoreWelcomeMessage")
    val forceStoreWelcomeMessage: Boolean?,
    @SerialName("penaltyInvoicePaid")
    val penaltyInvoicePaid: Boolean?,
    @SerialName("forceMarketPlaceProviderAgreement")
    val forceMarketPlaceProviderAgreement: Boolean?,
    @SerialName("activeClassifiedCount")
    val activeClassifiedCount: Int?,
    @SerialName("passiveClassifiedCount")
    val passiveClassifiedCount: Int?,
    @SerialName("showMessageReadReceiptPopup")
    val showMessageReadReceiptPopup: Boolean?,
    @SerialName("showGDPR")
    val showGDPR: Boolean?,
    @SerialName("eidsVerificationStatus")
    val eidsVerificationStatus: EidsVerificationStatus?,
    @SerialName("storeType")
    val storeType: StoreType?,
    @SerialName("ppid")
    val ppid: String?,
    @SerialName("suitableReVerifyEids")
    val suitableReVerifyEids: Boolean?,
) : BaseRemoteDataModel()
