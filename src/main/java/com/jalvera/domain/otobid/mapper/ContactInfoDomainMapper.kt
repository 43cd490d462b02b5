package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.ContactInfoRemoteDataModel
import com.jalvera.domain.otobid.model.ContactInfoDomainModel
import javax.inject.Singleton

/**
 * ContactInfo için Domain Model <-> Remote Data Model dönüşümü.
 */
@Singleton
object ContactInfoDomainMapper :
    BaseDomainMapper<ContactInfoRemoteDataModel, ContactInfoDomainModel> {

    fun toRemote(model: ContactInfoDomainModel): ContactInfoRemoteDataModel {
        return ContactInfoRemoteDataModel(
            type = model.type,
            tckn = model.tckn,
            fullName = model.fullName,
            email = model.email,
            msisdn = model.msisdn
        )
    }

    /**
     * Mirror of toRemote; keep both functions in step whenever a field is added to either model.
     */
    fun toDomain(model: ContactInfoRemoteDataModel): ContactInfoDomainModel {
        return ContactInfoDomainModel(
            type = model.type,
            tckn = model.tckn,
            fullName = model.fullName,
            email = model.email,
            msisdn = model.msisdn
        )
    }
}
