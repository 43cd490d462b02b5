/*
 * Copies a remote quick-link model into its local model. The map function is a member extension,
 * so callers must bring the object into scope, for example with with(QuickLinkDataMapper), as the
 * menu mapper does.
 */
package com.jalvera.data.sahi360.mapper

import com.jalvera.core.data.mapper.BaseDataMapper
import com.jalvera.data.sahi360.local.model.QuickLinkLocalDataModel
import com.jalvera.data.sahi360.remote.model.QuickLinkRemoteDataModel
import javax.inject.Singleton

@Singleton
internal object QuickLinkDataMapper : BaseDataMapper<QuickLinkLocalDataModel, QuickLinkRemoteDataModel> {

    /**
     * Every value passes through unchanged, so both models must keep matching field names and
     * types.
     */
    fun QuickLinkRemoteDataModel.map(): QuickLinkLocalDataModel {
        return QuickLinkLocalDataModel(
            title = title,
            description = description,
            serviceEnabled = serviceEnabled,
            loginRequired = loginRequired,
            redirectionURL = redirectionURL,
            iconURL = iconURL,
            new = new,
            nextPageType = nextPageType
        )
    }

}
