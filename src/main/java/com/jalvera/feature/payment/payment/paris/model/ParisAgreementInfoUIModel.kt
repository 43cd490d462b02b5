/*
 * Bundles three optional agreements, two nullable flags and a loosely typed parameter map for the
 * agreement UI.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class ParisAgreementInfoUIModel(
    val withdrawalAgreement: AgreementUIModel?,
    val distanceSalesAgreement: AgreementUIModel?,
    val servicePriceAgreement: AgreementUIModel?,
    val marketPlaceProviderAgreementAccepted: Boolean?,
    val isDistanceSalesAgreementVisible: Boolean?,
    val parameterValues: HashMap<*, *>?
) : BaseUIModel()
