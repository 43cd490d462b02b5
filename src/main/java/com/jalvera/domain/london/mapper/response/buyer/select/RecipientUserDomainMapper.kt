/*
 * Converts a recipient user both ways: map builds the domain model and adds a derived fullName,
 * while toRemote rebuilds the remote model from the domain fields.
 */
package com.jalvera.domain.london.mapper.response.buyer.select

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.select.RecipientUserRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.select.RecipientUserDomainModel
import javax.inject.Singleton

@Singleton
object RecipientUserDomainMapper :
    BaseDomainMapper<RecipientUserRemoteDataModel, RecipientUserDomainModel> {

    fun map(model: RecipientUserRemoteDataModel): RecipientUserDomainModel {
        return RecipientUserDomainModel(
            name = model.name,
            surname = model.surname,
            fullName = "${model.name} ${model.surname}",
            userId = model.userId,
            msisdn = model.msisdn,
            identityNumber = model.identityNumber
        )
    }

    /**
     * fullName is not sent back; only the five source fields are copied, so a later map recomputes
     * fullName from name and surname.
     */
    fun toRemote(model: RecipientUserDomainModel): RecipientUserRemoteDataModel {
        return RecipientUserRemoteDataModel(
            name = model.name,
            surname = model.surname,
            userId = model.userId,
            msisdn = model.msisdn,
            identityNumber = model.identityNumber
        )
    }
}
