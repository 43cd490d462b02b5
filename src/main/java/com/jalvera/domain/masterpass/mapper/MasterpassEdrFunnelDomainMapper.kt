/*
 * Turns a domain funnel tracking event (track id, page, action, card status, card id, payment id
 * and 3-D flag) into the remote request model, one field at a time.
 */
package com.jalvera.domain.masterpass.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.masterpass.remote.model.request.MasterpassEdrFunnelRemoteDataModel
import com.jalvera.domain.masterpass.model.MasterpassEdrFunnelDomainModel

object MasterpassEdrFunnelDomainMapper :
    BaseDomainMapper<MasterpassEdrFunnelRemoteDataModel, MasterpassEdrFunnelDomainModel> {

    /**
     * This mapping runs from domain to remote: its parameter is the second BaseDomainMapper type
     * argument and its result is the first, the reverse of the other mappers here.
     */
    fun map(model: MasterpassEdrFunnelDomainModel): MasterpassEdrFunnelRemoteDataModel {
        return MasterpassEdrFunnelRemoteDataModel(
            uniqTrackId = model.uniqTrackId,
            page = model.page,
            action = model.action,
            masterpassCardStatus = model.masterpassCardStatus,
            cardUniqueId = model.cardUniqueId,
            paymentId = model.paymentId,
            hasThreeD = model.hasThreeD
        )
    }
}
