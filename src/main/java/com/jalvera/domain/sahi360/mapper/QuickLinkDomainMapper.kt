/*
 * Converts a locally stored quick link into its domain model, field by field, with no filtering or
 * defaults.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.local.model.QuickLinkLocalDataModel
import com.jalvera.domain.sahi360.model.QuickLinkDomainModel

import javax.inject.Singleton

/**
 * QuickMenuServiceDomainMapper calls this object for each entry of a quick menu service's
 * quickLinks, so changes here affect every mapped menu.
 */
@Singleton
object QuickLinkDomainMapper : BaseDomainMapper<QuickLinkLocalDataModel, QuickLinkDomainModel> {
    /**
     * Builds a new domain model per call, reading only the given local model.
     */
    fun toDomainModel(model: QuickLinkLocalDataModel): QuickLinkDomainModel {
        // Flags such as serviceEnabled, loginRequired and new, as well as the URLs, are copied as
        // they are, with no checks or normalising.
        return QuickLinkDomainModel(
            title = model.title,
            description = model.description,
            serviceEnabled = model.serviceEnabled,
            loginRequired = model.loginRequired,
            redirectionURL = model.redirectionURL,
            iconURL = model.iconURL,
            new = model.new,
            nextPageType = model.nextPageType
        )
    }
}
