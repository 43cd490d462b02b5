/*
 * Converts one selectable option of a form element into its domain model.
 * OtobidTransformAuctionElementDomainMapper calls it for both enumValues and unitEnumValues.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionEnumValueRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionEnumValueDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionEnumValueDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionEnumValueRemoteDataModel, OtobidTransformAuctionEnumValueDomainModel> {
    /**
     * selected is true only when the server sends true; null and false both give false. id, label
     * and elementMeta are copied unchanged.
     */
    fun map(
        from: OtobidTransformAuctionEnumValueRemoteDataModel
    ): OtobidTransformAuctionEnumValueDomainModel = OtobidTransformAuctionEnumValueDomainModel(
        id = from.id,
        label = from.label,
        elementMeta = from.elementMeta,
        selected = from.selected == true
    )
}
