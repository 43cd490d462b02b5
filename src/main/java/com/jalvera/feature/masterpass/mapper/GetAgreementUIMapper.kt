/*
 * Turns an agreement domain model into the UI model, copying text and date fields and converting
 * the type enum by name.
 */
package com.jalvera.feature.masterpass.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.AgreementDomainModel
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.feature.masterpass.model.AgreementUIModel
import javax.inject.Singleton

@Singleton
object GetAgreementUIMapper : BaseUIMapper<AgreementDomainModel, AgreementUIModel> {
    fun AgreementDomainModel.toUiModel() = AgreementUIModel(
        id = id,
        type = AgreementType.valueOf(type?.name.orEmpty()),
        version = version,
        title = title,
        htmlText = htmlText,
        content = content,
        dateCreated = dateCreated,
        dateExpired = dateExpired,
    )
}
