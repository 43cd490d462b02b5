/*
 * Builds an AgreementDomainModel from the remote agreement, converting its type and status into
 * the shared agreement enums.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.AgreementRemoteDataModel
import com.jalvera.domain.masterpass.model.AgreementDomainModel
import com.jalvera.model.agreement.entity.AgreementStatus
import com.jalvera.model.agreement.request.AgreementType
import javax.inject.Singleton

@Singleton
object GetAgreementDomainMapper :
    BaseDomainMapper<AgreementRemoteDataModel, AgreementDomainModel> {

    /**
     * Both enums are looked up by constant name, so the remote and local enums must use the same
     * names. A null type or status gives an empty name, which valueOf rejects with an
     * IllegalArgumentException, as it does any name with no matching constant.
     */
    fun map(model: AgreementRemoteDataModel): AgreementDomainModel = AgreementDomainModel(
        id = model.id,
        type = AgreementType.valueOf(model.type?.name.orEmpty()),
        version = model.version,
        title = model.title,
        htmlText = model.htmlText,
        content = model.content,
        dateCreated = model.dateCreated,
        dateExpired = model.dateExpired,
        status = AgreementStatus.valueOf(model.status?.name.orEmpty())
    )
}
