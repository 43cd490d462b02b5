/*
 * Converts one remote text item into its domain form, keeping the text and turning the optional
 * bold flag into a plain Boolean.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidInformationItemRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidInformationItemDomainModel
import javax.inject.Singleton

@Singleton
object OtobidInformationItemDomainMapper :
    BaseDomainMapper<OtobidInformationItemRemoteDataModel, OtobidInformationItemDomainModel> {
    /**
     * A missing isBold becomes false, so null and an explicit false give the same domain value.
     */
    fun map(
        from: OtobidInformationItemRemoteDataModel
    ): OtobidInformationItemDomainModel = OtobidInformationItemDomainModel(
        text = from.text,
        bold = from.isBold ?: false
    )
}
