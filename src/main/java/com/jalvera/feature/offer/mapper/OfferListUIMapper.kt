/*
 * Maps the offer list domain model to the list screen's initial UI model, delegating each offer
 * card to OfferListItemUIMapper.
 */
package com.jalvera.feature.offer.mapper

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.offer.model.OfferListModel
import com.jalvera.feature.offer.list.flow.model.OfferAutoDeclinedInfoUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListInitialUIModel

object OfferListUIMapper : BaseUIMapper<OfferListModel, OfferListInitialUIModel> {
    val instance: OfferListUIMapper get() = this

    /**
     * Without this JvmName, this function and the extension below would both compile to
     * map(OfferListModel) and clash on the JVM.
     */
    @JvmName("mapModel")
    fun map(model: OfferListModel): OfferListInitialUIModel = model.map()

    fun OfferListModel.map(): OfferListInitialUIModel {

        // The auto-declined info wrapper is always built, with null title and content when the
        // domain info is null.
        return OfferListInitialUIModel(
            0,
            offerCards = offerList?.map { with(OfferListItemUIMapper) { it.map() } },
            autoRejectOffer = autoRejectOffer,
            autoDeclinedInfoDTO = OfferAutoDeclinedInfoUIModel(
                title = autoDeclinedInfo?.title,
                content = autoDeclinedInfo?.content
            )
        )
    }
}
