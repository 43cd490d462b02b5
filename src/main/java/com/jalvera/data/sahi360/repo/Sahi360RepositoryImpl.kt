/*
 * Implements the repository with two paths. Touch-point text is emitted once, straight from the
 * remote source. The service list is served cache-first: cached rows are emitted, then refreshed
 * from the network and saved, then emitted again.
 */
package com.jalvera.data.sahi360.repo

import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import com.jalvera.data.sahi360.mapper.QuickMenuServiceDataMapper
import com.jalvera.data.sahi360.remote.model.OtobidTouchPointRemoteDataModel
import com.jalvera.data.sahi360.repo.datasource.local.Sahi360LocalDataSource
import com.jalvera.data.sahi360.repo.datasource.remote.Sahi360RemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ViewModelScoped
class Sahi360RepositoryImpl(
    private val localDataSource: Sahi360LocalDataSource,
    private val remoteDataSource: Sahi360RemoteDataSource
) : Sahi360Repository {
    override fun getOtobidTouchPoint(page: String): Flow<OtobidTouchPointRemoteDataModel?> = flow {
        emit(remoteDataSource.loadOtobidTouchPoint(page = page))
    }

    override fun getServiceList(
        page: String?,
        disableTitle: Boolean
    ): Flow<List<QuickMenuServiceLocalDataModel>> = flow {
        // Cached services are stored under a shared page key for these pages
        val menuServicePage = when (page) {
            "OTHER_SERVICES_HOMEPAGE" -> "PROJECT_360"
            "AUTO_360_VEHICLE_PRO" -> "AUTO_360"
            else -> page
        }
        // Emits the cached rows before the network call, so collectors see them without waiting.
        emit(localDataSource.getServices(page = menuServicePage))
        // The remote call uses the original page, not the mapped cache key. For example,
        // AUTO_360_VEHICLE_PRO is fetched under that name but read back under AUTO_360.
        val remoteData = remoteDataSource.loadServiceList(page = page, disableTitle = disableTitle)
        // A null response becomes an empty list, so saveServiceList is still called, with no rows.
        localDataSource.saveServiceList(remoteData.orEmpty().map { with(QuickMenuServiceDataMapper) { it.map() } })
        // Reads the cache again, so the second emission includes what was just saved.
        emit(localDataSource.getServices(page = menuServicePage))
    }
}
