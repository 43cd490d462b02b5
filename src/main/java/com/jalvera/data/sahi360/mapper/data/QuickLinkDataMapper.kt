/*
 * Turns a QuickLinkRemoteDataModel into a QuickLinkLocalDataModel through a member extension
 * declared inside a single object, so callers need the mapper in scope as receiver, for example
 * with(QuickLinkDataMapper) { remote.toLocalModel() }.
 */
package com.jalvera.data.sahi360.mapper.data

import com.jalvera.core.data.mapper.BaseDataMapper
import com.jalvera.data.sahi360.local.model.QuickLinkLocalDataModel
import com.jalvera.data.sahi360.remote.model.QuickLinkRemoteDataModel

import javax.inject.Singleton

/**
 * The object holds no fields, and each call builds a new local model from its receiver alone.
 */
@Singleton
object QuickLinkDataMapper : BaseDataMapper<QuickLinkLocalDataModel, QuickLinkRemoteDataModel> {
    /**
     * Every field keeps its name
     * and is copied as is, nulls included.
     */
    fun QuickLinkRemoteDataModel.toLocalModel() = QuickLinkLocalDataModel(
        title = this.title,
        description = this.description,
        serviceEnabled = this.serviceEnabled,
        loginRequired = this.loginRequired,
        redirectionURL = this.redirectionURL,
        iconURL = this.iconURL,
        new = this.new,
        nextPageType = this.nextPageType
    )
}
