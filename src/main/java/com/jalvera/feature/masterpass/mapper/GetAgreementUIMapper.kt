package com.jalvera.feature.masterpass.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.AgreementDomainModel
import com.jalvera.feature.masterpass.model.AgreementTypeUIModel
import com.jalvera.feature.masterpass.model.AgreementUIModel
import javax.inject.Singleton

/**
 * Maps an agreement, converting the domain type enum to the UI enum by constant name.
 */
@Singleton
object GetAgreementUIMapper : BaseUIMapper<AgreementDomainModel, AgreementUIModel> {
    override fun AgreementDomainModel.toUiModel() = AgreementUIModel(
        id = id,
        type = AgreementTypeUIModel.valueOf(type?.name.orEmpty()),
        version = version,
        title = title,
        htmlText = htmlText,
        content = content,
        dateCreated = dateCreated,
        dateExpired = dateExpired,
    )
}
