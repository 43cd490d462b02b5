/*
 * Maps a remote detail info block to its domain model, copying descriptions, title and
 * extendButton and converting each secure trade info entry with ParisSecureTradeInfoDomainMapper.
 */
package com.jalvera.domain.payment.mapper.basket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisDetailInfoRemoteDataModel
import com.jalvera.domain.payment.model.basket.ParisDetailInfoDomainModel

object ParisDetailInfoDomainMapper : BaseDomainMapper<ParisDetailInfoRemoteDataModel, ParisDetailInfoDomainModel> {

    fun ParisDetailInfoRemoteDataModel.map(): ParisDetailInfoDomainModel {
        return ParisDetailInfoDomainModel(
            descriptions,
            parisSecureTradeInfos?.map {
                with(ParisSecureTradeInfoDomainMapper) { it.map() }
            },
            title,
            extendButton
        )
    }
}
