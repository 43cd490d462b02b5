/*
 * Groups three agreements with a provider acceptance flag, a visibility flag and a
 * string-to-string map of parameter values, each of which may be null.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisAgreementInfoDomainModel(
    val withdrawalAgreement: AgreementDomainModel?,
    val distanceSalesAgreement: AgreementDomainModel?,
    val servicePriceAgreement: AgreementDomainModel?,
    val marketPlaceProviderAgreementAccepted: Boolean?,
    val isDistanceSalesAgreementVisible: Boolean?,
    val parameterValues: HashMap<String, String>?
) : BaseDomainModel()
