package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionTimeExtendOfferRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionTimeExtendOfferDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionTimeExtendOfferDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionTimeExtendOfferRemoteDataModel,
            OtobidTransformAuctionTimeExtendOfferDomainModel> {
    /**
     * isRequiresAction, isShowDiscounts and isBrandNewVehicleTimeExtendOffer use == true, so a
     * flag the server leaves out reads as false. offerItems stays null when absent. The
     * defaultOpenTrashold fields keep that spelling in both the remote and domain models, so
     * renaming one means changing both models.
     */
    fun map(
        from: OtobidTransformAuctionTimeExtendOfferRemoteDataModel
    ): OtobidTransformAuctionTimeExtendOfferDomainModel = OtobidTransformAuctionTimeExtendOfferDomainModel(
        offerItems = from.offerItems?.map { OtobidTransformAuctionTimeExtendOfferItemDomainMapper.toDomainModel(it) },
        isRequiresAction = from.isRequiresAction == true,
        headerPromoText = from.headerPromoText,
        detailedExplanation = from.detailedExplanation,
        textMobileAltText = from.textMobileAltText,
        textMobileMoreInfoLink = from.textMobileMoreInfoLink,
        mobileHeaderText = from.mobileHeaderText,
        mobileHeaderTextFromNotification = from.mobileHeaderTextFromNotification,
        abGroup = from.abGroup,
        strikeThroughAB = from.strikeThroughAB,
        isShowDiscounts = from.isShowDiscounts == true,
        defaultOpenTrasholdMedium = from.defaultOpenTrasholdMedium,
        defaultOpenTrasholdHigh = from.defaultOpenTrasholdHigh,
        isBrandNewVehicleTimeExtendOffer = from.isBrandNewVehicleTimeExtendOffer == true
    )
}
