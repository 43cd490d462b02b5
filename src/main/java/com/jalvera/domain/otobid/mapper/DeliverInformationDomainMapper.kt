package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.DeliverInformationRemoteDataModel
import com.jalvera.domain.otobid.model.DeliverInformationDomainModel
import javax.inject.Singleton

/**
 * DeliverInformation için Remote Data Model -> Domain Model dönüşümünü yapar.
 * İç içe modelleri (Title, TextList) de alt mapper'lar aracılığıyla dönüştürür.
 */
@Singleton
object DeliverInformationDomainMapper : BaseDomainMapper<DeliverInformationRemoteDataModel, DeliverInformationDomainModel> {

    /**
     * The title and every list entry share the title mapper, so each text entry also gets the
     * bold-defaults-to-false rule.
     */
    fun map(model: DeliverInformationRemoteDataModel): DeliverInformationDomainModel {
        return DeliverInformationDomainModel(
            infoTitle = model.infoTitle?.let {
                DeliverInformationTitleDomainMapper.map(it)
            },
            textList = model.textList?.map {
                // Order of text entries is preserved; a null list stays null.
                DeliverInformationTitleDomainMapper.map(it)
            }
        )
    }
}
