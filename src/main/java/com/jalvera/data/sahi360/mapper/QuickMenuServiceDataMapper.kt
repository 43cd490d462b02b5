/*
 * Maps a remote quick-menu service model to its local model by copying group, banner and title and
 * handing each nested quick link to QuickLinkDataMapper.
 */
package com.jalvera.data.sahi360.mapper

import com.jalvera.core.data.mapper.BaseDataMapper
import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import com.jalvera.data.sahi360.remote.model.QuickMenuServiceRemoteDataModel
import dagger.hilt.android.scopes.ViewModelScoped

@ViewModelScoped
internal object QuickMenuServiceDataMapper : BaseDataMapper<QuickMenuServiceLocalDataModel, QuickMenuServiceRemoteDataModel> {

    fun QuickMenuServiceRemoteDataModel.map(): QuickMenuServiceLocalDataModel {
        return QuickMenuServiceLocalDataModel(
            group = group,
            quickLinks = quickLinks?.map { with(QuickLinkDataMapper) { it.map() } },
            bannerUrl = bannerUrl,
            title = title,
        )
    }

}
