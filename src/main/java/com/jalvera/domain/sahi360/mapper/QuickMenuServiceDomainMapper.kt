/*
 * Converts a locally stored quick menu service into its domain model and delegates each nested
 * quick link to QuickLinkDomainMapper.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import com.jalvera.domain.sahi360.model.QuickMenuServiceDomainModel

import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
object QuickMenuServiceDomainMapper :
    BaseDomainMapper<QuickMenuServiceLocalDataModel, QuickMenuServiceDomainModel> {

    /**
     * group, bannerUrl and title are copied as they are, and only quickLinks needs per-element
     * mapping.
     */
    fun toDomainModel(model: QuickMenuServiceLocalDataModel): QuickMenuServiceDomainModel {
        return QuickMenuServiceDomainModel(
            group = model.group,
            quickLinks = model.quickLinks?.map { QuickLinkDomainMapper.toDomainModel(it) },
            bannerUrl = model.bannerUrl,
            title = model.title
        )
    }
}
