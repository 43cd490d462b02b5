/*
 * Builds the domain agreement info from its remote counterpart. Each of the three agreements
 * becomes an AgreementDomainModel holding its content and parameters, and the acceptance flag, the
 * visibility flag and the parameter values are copied unchanged.
 */
package com.jalvera.domain.payment.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisAgreementInfoRemoteDataModel
import com.jalvera.domain.payment.model.AgreementDomainModel
import com.jalvera.domain.payment.model.ParisAgreementInfoDomainModel
import javax.inject.Singleton

@Singleton
object ParisAgreementInfoDomainMapper : BaseDomainMapper<ParisAgreementInfoRemoteDataModel,
    ParisAgreementInfoDomainModel> {
    fun toDomainModel(model: ParisAgreementInfoRemoteDataModel): ParisAgreementInfoDomainModel {
        // All three agreement objects are always created, even when the remote agreement is null;
        // in that case the object holds null content and null parameters. The last three arguments
        // are positional, so the named agreements before them must stay in their declared order.
        return ParisAgreementInfoDomainModel (
            withdrawalAgreement = AgreementDomainModel(
                model.withdrawalAgreement?.content,
                model.withdrawalAgreement?.parameters
            ),
            distanceSalesAgreement = AgreementDomainModel(
                model.distanceSalesAgreement?.content,
                model.distanceSalesAgreement?.parameters
            ),
            servicePriceAgreement = AgreementDomainModel(
                model.servicePriceAgreement?.content,
                model.servicePriceAgreement?.parameters
            ),
            model.marketPlaceProviderAgreementAccepted,
            model.isDistanceSalesAgreementVisible,
            model.parameterValues
        )
    }
}
