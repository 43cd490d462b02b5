/*
 * Wraps the remote agreement's content in the domain agreement model; content is the only field
 * this mapper reads, so it is the only value carried over.
 */
package com.jalvera.domain.payment.mapper.agreement

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisAgreementRemoteDataModel
import com.jalvera.domain.payment.model.agreement.ParisAgreementDomainModel
import javax.inject.Singleton

@Singleton
object ParisAgreementDomainMapper : BaseDomainMapper<ParisAgreementRemoteDataModel, ParisAgreementDomainModel> {

    fun ParisAgreementRemoteDataModel.map(): ParisAgreementDomainModel {
        return ParisAgreementDomainModel(
            content = content
        )
    }
}
