/*
 * Converts remote pre-valuation information into its domain model. Title and price are copied, and
 * each text entry is converted through OtobidInformationItemDomainMapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.PreValuationInformationRemoteDataModel
import com.jalvera.domain.otobid.model.PreValuationInformationDomainModel

import javax.inject.Singleton

@Singleton
object PreValuationInformationDomainMapper :
    BaseDomainMapper<PreValuationInformationRemoteDataModel, PreValuationInformationDomainModel> {
    fun toDomainModel(model: PreValuationInformationRemoteDataModel): PreValuationInformationDomainModel {
        return PreValuationInformationDomainModel(
            title = model.title,
            price = model.price,
            textList = model.textList?.map {
                // Entries keep their order. A null textList yields null rather than an empty list.
                OtobidInformationItemDomainMapper.map(it)
            }
        )
    }

}
