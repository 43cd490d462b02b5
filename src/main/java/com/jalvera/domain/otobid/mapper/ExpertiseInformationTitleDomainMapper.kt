package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.ExpertiseInformationTitleRemoteDataModel
import com.jalvera.domain.otobid.model.ExpertiseInformationTitleDomainModel
import javax.inject.Singleton

/**
 * ExpertiseInformationTitle için Remote Data Model -> Domain Model dönüşümü.
 * 'bold' alanı null gelme ihtimaline karşı yönetilmiştir.
 */
@Singleton
object ExpertiseInformationTitleDomainMapper :
    BaseDomainMapper<ExpertiseInformationTitleRemoteDataModel, ExpertiseInformationTitleDomainModel> {

    /**
     * The elvis default means a missing bold flag renders as normal weight; text itself is not
     * defaulted.
     */
    fun map(model: ExpertiseInformationTitleRemoteDataModel): ExpertiseInformationTitleDomainModel {
        return ExpertiseInformationTitleDomainModel(
            text = model.text,
            bold = model.bold ?: false // Null gelirse false (kalın değil) kabul et
        )
    }
}
