/*
 * Converts an expertise information block, a title plus lines of text, into domain form by passing
 * each piece to a sub-mapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.ExpertiseInformationRemoteDataModel
import com.jalvera.domain.otobid.model.ExpertiseInformationDomainModel
import javax.inject.Singleton

/**
 * ExpertiseInformation için Remote Data Model -> Domain Model dönüşümü.
 * İç içe modelleri de alt mapper'lar aracılığıyla dönüştürür.
 */
@Singleton
object ExpertiseInformationDomainMapper : BaseDomainMapper<ExpertiseInformationRemoteDataModel, ExpertiseInformationDomainModel> {

    /**
     * The title and every element of textList go through the same
     * ExpertiseInformationTitleDomainMapper, so each line gets bold set to false when the remote
     * value is null. A null title or null list stays null.
     */
    fun map(model: ExpertiseInformationRemoteDataModel): ExpertiseInformationDomainModel {
        return ExpertiseInformationDomainModel(
            title = model.title?.let {
                ExpertiseInformationTitleDomainMapper.map(it)
            },
            textList = model.textList?.map {
                ExpertiseInformationTitleDomainMapper.map(it)
            }
        )
    }
}
