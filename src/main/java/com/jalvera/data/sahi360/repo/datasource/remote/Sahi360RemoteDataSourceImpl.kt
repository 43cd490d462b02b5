package com.jalvera.data.sahi360.repo.datasource.remote

import com.jalvera.data.sahi360.remote.model.OtobidTouchPointRemoteDataModel
import com.jalvera.data.sahi360.remote.model.QuickMenuServiceRemoteDataModel
import com.jalvera.data.sahi360.repo.Sahi360ApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

/**
 * One instance per ViewModel scope, shared by that ViewModel's dependencies.
 */
@ViewModelScoped
class Sahi360RemoteDataSourceImpl @Inject constructor(
    private val apiService: Sahi360ApiService
) : Sahi360RemoteDataSource {
    /**
     * Forwards page unchanged to the otobid touch point endpoint.
     */
    override suspend fun loadOtobidTouchPoint(page: String?): OtobidTouchPointRemoteDataModel? {
        return apiService.getOtobidTouchPointText(page)
    }

    /**
     * Returns the quick menu services response, passing disableTitle through as is.
     */
    override suspend fun loadServiceList(page: String?, disableTitle: Boolean): List<QuickMenuServiceRemoteDataModel>? {
        return apiService.getQuickMenuServices(page, disableTitle)
    }
}
