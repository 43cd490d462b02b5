package com.jalvera.data.sahi360.repo.datasource.remote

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
     * Forwards previewMode unchanged to the otobid touch point endpoint.
     */
    override suspend fun loadItem(previewMode: String): Any? {
        return apiService.getOtobidTouchPointText(previewMode)
    }

    /**
     * Returns the quick menu services response, passing enabled through as is.
     */
    override suspend fun loadItemWithFlag(previewMode: String, enabled: Boolean): Any? {
        return apiService.getQuickMenuServices(previewMode, enabled)
    }
}
