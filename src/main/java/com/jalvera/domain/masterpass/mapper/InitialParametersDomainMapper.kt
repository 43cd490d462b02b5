/*
 * Maps the remote initial Masterpass parameters (the client id, the url and whether saved cards
 * are enabled) into the domain model without changing any value.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.response.InitialParametersRemoteDataModel
import com.jalvera.domain.masterpass.model.InitialParametersDomainModel

import javax.inject.Singleton

@Singleton
object InitialParametersDomainMapper :
    BaseDomainMapper<InitialParametersRemoteDataModel, InitialParametersDomainModel> {

    fun map(model: InitialParametersRemoteDataModel): InitialParametersDomainModel {
        return InitialParametersDomainModel(
            clientId = model.clientId,
            url = model.url,
            savedCardEnabled = model.savedCardEnabled
        )
    }

}
