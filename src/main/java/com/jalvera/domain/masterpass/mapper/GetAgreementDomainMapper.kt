package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.AgreementRemoteDataModel
import com.jalvera.domain.masterpass.model.AgreementDomainModel
import com.jalvera.domain.masterpass.model.AgreementStatusDomainModel
import com.jalvera.domain.masterpass.model.AgreementTypeDomainModel

import javax.inject.Singleton

/**
 * Builds the agreement domain model and converts the type and status enums by their names.
 */
@Singleton
object GetAgreementDomainMapper :
    BaseDomainMapper<AgreementRemoteDataModel, AgreementDomainModel> {

    /**
     * The enums are matched by name with valueOf. A null type or status becomes "", and an
     * unmatched name makes valueOf throw IllegalArgumentException instead of falling back to a
     * default.
     */
    override fun map(model: AgreementRemoteDataModel): AgreementDomainModel = AgreementDomainModel(
        id = model.id,
        type = AgreementTypeDomainModel.valueOf(model.type?.name.orEmpty()),
        version = model.version,
        title = model.title,
        htmlText = model.htmlText,
        content = model.content,
        dateCreated = model.dateCreated,
        dateExpired = model.dateExpired,
        status = AgreementStatusDomainModel.valueOf(model.status?.name.orEmpty())
    )
}
