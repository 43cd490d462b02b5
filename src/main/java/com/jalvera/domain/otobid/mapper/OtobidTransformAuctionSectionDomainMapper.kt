/*
 * Converts one remote transform-auction section into its domain model. Name, label, formatting,
 * info and step are copied unchanged, and each element is passed to
 * OtobidTransformAuctionElementDomainMapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionSectionRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionSectionDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionSectionDomainMapper : BaseDomainMapper<OtobidTransformAuctionSectionRemoteDataModel,
    OtobidTransformAuctionSectionDomainModel> {
    fun map(
        from: OtobidTransformAuctionSectionRemoteDataModel
    ): OtobidTransformAuctionSectionDomainModel = OtobidTransformAuctionSectionDomainModel(
        name = from.name,
        label = from.label,
        formatting = from.formatting,
        elements = from.elements?.map {
            // Elements keep their server order, because map walks the list from front to back and
            // returns a new list. A null element list stays null instead of becoming empty.
            OtobidTransformAuctionElementDomainMapper.map(it)
        },
        info = from.info,
        step = from.step
    )
}
