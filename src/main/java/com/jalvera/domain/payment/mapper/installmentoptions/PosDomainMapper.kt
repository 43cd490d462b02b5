/*
 * Copies a remote point-of-sale record (card family, logo, explanation and sort order) into its
 * domain model; InstallmentOptionDomainMapper calls it for each option's pos.
 */
package com.jalvera.domain.payment.mapper.installmentoptions

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.installmentoptions.PosRemoteDataModel
import com.jalvera.domain.payment.model.installmentoptions.PosDomainModel
import javax.inject.Singleton

@Singleton
object PosDomainMapper : BaseDomainMapper<PosRemoteDataModel, PosDomainModel> {
    fun PosRemoteDataModel.map(): PosDomainModel {
        // sortOrder is copied but not applied, so nothing here reorders options.
        return PosDomainModel(
            cardFamily = cardFamily,
            cardLogo = cardLogo,
            cardExplanation = cardExplanation,
            sortOrder = sortOrder
        )
    }
}
