/*
 * Works the other way from most mappers here: toRemote turns a domain company record into the
 * remote model, copying only name and vkn.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.CompanyInfoRemoteDataModel
import com.jalvera.domain.otobid.model.CompanyInfoDomainModel
import javax.inject.Singleton

/**
 * CompanyInfo için Domain Model -> Remote Data Model dönüşümünü yapar.
 */
@Singleton
object CompanyInfoDomainMapper :
    BaseDomainMapper<CompanyInfoRemoteDataModel, CompanyInfoDomainModel> {

    fun toRemote(model: CompanyInfoDomainModel): CompanyInfoRemoteDataModel {
        return CompanyInfoRemoteDataModel(
            name = model.name,
            vkn = model.vkn
        )
    }
}
