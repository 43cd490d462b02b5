/*
 * Holds the decoded agreement info response: three optional agreement payloads, two nullable flags
 * and a string-to-string parameter map, all on the shared BaseRemoteDataModel base.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so the JSON may carry null for any field.
 */
@Serializable
data class ParisAgreementInfoRemoteDataModel(
    val withdrawalAgreement: AgreementRemoteDataModel?,
    val distanceSalesAgreement: AgreementRemoteDataModel?,
    val servicePriceAgreement: AgreementRemoteDataModel?,
    val marketPlaceProviderAgreementAccepted: Boolean?,
    val isDistanceSalesAgreementVisible: Boolean?,
    val parameterValues: HashMap<String, String>?
) : BaseRemoteDataModel()
