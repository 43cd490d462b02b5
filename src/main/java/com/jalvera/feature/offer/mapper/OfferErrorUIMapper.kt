package com.jalvera.feature.offer.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.offer.model.PostOffersModel
import com.jalvera.feature.offer.detail.flow.model.OfferErrorUIModel
import javax.inject.Singleton

@Singleton
object OfferErrorUIMapper : BaseUIMapper<PostOffersModel, OfferErrorUIModel> {
    /**
     * A missing info block gives a model whose title and content are both null, never a null model.
     */
    fun PostOffersModel.map(): OfferErrorUIModel {
        return OfferErrorUIModel(
            title = info?.title,
            content = info?.text
        )
    }
}
