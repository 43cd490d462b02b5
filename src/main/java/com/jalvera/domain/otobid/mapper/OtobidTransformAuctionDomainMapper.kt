/*
 * Builds the top-level transform-auction domain model from its remote form. Scalar fields and maps
 * are copied directly, while sections, the time extend offer and tag attributes go to their own
 * mappers. The section mapper in turn calls the element mapper, which calls the enum value mapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionDomainModel
import javax.inject.Singleton

/**
 * Only map produces a value. reverseMap throws UnsupportedOperationException on every call, and
 * its Nothing return type tells callers at compile time that it never returns.
 */
@Singleton
object OtobidTransformAuctionDomainMapper : BaseDomainMapper<OtobidTransformAuctionRemoteDataModel,
    OtobidTransformAuctionDomainModel> {
    // Mapping a domain model back to its remote form is not supported
    fun reverseMap(from: OtobidTransformAuctionDomainModel): Nothing =
        throw UnsupportedOperationException()

    /**
     * Sections, tagAttributes and timeExtendOffer stay null when the remote field is null.
     * gradualOfferMetaConfig is assigned as it is rather than passing through
     * OtobidTransformAuctionGradualOfferMetaConfigDomainMapper.
     */
    fun map(
        from: OtobidTransformAuctionRemoteDataModel
    ): OtobidTransformAuctionDomainModel = OtobidTransformAuctionDomainModel(
        classifiedId = from.classifiedId,
        sections = from.sections?.map { OtobidTransformAuctionSectionDomainMapper.map(it) },
        wizardNextStep = from.wizardNextStep,
        flags = from.flags,
        configs = from.configs,
        timeExtendOffer = from.timeExtendOffer?.let { OtobidTransformAuctionTimeExtendOfferDomainMapper.map(it) },
        stepOrder = from.stepOrder,
        tagAttributes = from.tagAttributes?.map { OtobidTransformAuctionTagAttributeDomainMapper.map(it) },
        gradualOfferMetaConfig = from.gradualOfferMetaConfig,
        flagDescriptionMap = from.flagDescriptionMap,
        minimumModifiableCategoryLevel = from.minimumModifiableCategoryLevel,
    )
}
