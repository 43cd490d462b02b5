/*
 * Maps secure-trade detail info to its UI model. Each entry of `parisSecureTradeInfos` goes
 * through `ParisSecureTradeInfoUIMapper.toUiModel`, and a null list stays null. The title,
 * descriptions and button text are copied over unchanged.
 */
package com.jalvera.feature.payment.mapper.basket

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.basket.ParisDetailInfoDomainModel
import com.jalvera.feature.payment.basket.models.ParisDetailUIModel

object ParisDetailUIMapper :
    BaseUIMapper<ParisDetailInfoDomainModel, ParisDetailUIModel> {

    fun ParisDetailInfoDomainModel.map() = ParisDetailUIModel(
        title = title,
        parisPaymentFeatures = parisSecureTradeInfos
            ?.map { with(ParisSecureTradeInfoUIMapper) { it.toUiModel() } },
        description = descriptions,
        extendButtonText = extendButtonText
    )
}
