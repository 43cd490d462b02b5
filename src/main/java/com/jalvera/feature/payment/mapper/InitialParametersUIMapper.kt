/*
 * Carries the client id, URL and saved-card flag from the domain initial parameters into the UI
 * model unchanged.
 */
package com.jalvera.feature.payment.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.masterpass.model.InitialParametersDomainModel
import com.jalvera.feature.payment.payment.paris.model.InitialParametersUIModel
import javax.inject.Singleton

@Singleton
object InitialParametersUIMapper : BaseUIMapper<InitialParametersDomainModel, InitialParametersUIModel> {
    fun InitialParametersDomainModel.map(): InitialParametersUIModel {
        // Arguments are positional and must follow the UI constructor's parameter order.
        return InitialParametersUIModel(
            clientId,
            url,
            savedCardEnabled,
        )
    }
}
