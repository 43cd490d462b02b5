/*
 * Maps one remote secure trade info entry to its domain model, passing description, icon,
 * shortDescription and title positionally in the constructor's order; ParisDetailInfoDomainMapper
 * applies it to each element of its list.
 */
package com.jalvera.domain.payment.mapper.basket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisSecureTradeInfoRemoteDataModel
import com.jalvera.domain.payment.model.basket.ParisSecureTradeInfoDomainModel

object ParisSecureTradeInfoDomainMapper : BaseDomainMapper<ParisSecureTradeInfoRemoteDataModel, ParisSecureTradeInfoDomainModel> {

    fun ParisSecureTradeInfoRemoteDataModel.map(): ParisSecureTradeInfoDomainModel {
        return ParisSecureTradeInfoDomainModel(description, icon, shortDescription, title)
    }
}
