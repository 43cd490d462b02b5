/*
 * Builds InitialParametersUIModel from the domain model's client id, url and saved-card flag.
 */
package com.jalvera.feature.masterpass.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.InitialParametersDomainModel
import com.jalvera.feature.masterpass.model.InitialParametersUIModel
import javax.inject.Singleton

@Singleton
object InitialParametersUIMapper :
    BaseUIMapper<InitialParametersDomainModel, InitialParametersUIModel> {
    fun InitialParametersDomainModel.toUiModel(): InitialParametersUIModel =
        InitialParametersUIModel(clientId, url, savedCardEnabled)
}
