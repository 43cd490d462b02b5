/*
 * Converts a remote information payload into its domain model. The URL is copied unchanged, while
 * the title, every text item, each button and the link go through
 * OtobidInformationItemDomainMapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidInformationRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidInformationDomainModel
import javax.inject.Singleton

@Singleton
object OtobidInformationDomainMapper : BaseDomainMapper<OtobidInformationRemoteDataModel, OtobidInformationDomainModel> {
    /**
     * Each optional part stays null when the server omits it. textList is a list of rows, so the
     * outer map keeps the row grouping and the inner map converts each item within a row.
     */
    fun map(model: OtobidInformationRemoteDataModel): OtobidInformationDomainModel = OtobidInformationDomainModel(
        whatsOtoBidUrl = model.whatsOtoBidUrl,
        title = model.title?.let { OtobidInformationItemDomainMapper.map(it) },
        textList = model.textList?.map { it.map { item -> OtobidInformationItemDomainMapper.map(item) } },
        buttonList = model.buttonList?.map { OtobidInformationItemDomainMapper.map(it) },
        link = model.link?.let { OtobidInformationItemDomainMapper.map(it) }
    )
}
