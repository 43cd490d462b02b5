/*
 * Implements the favorites repository by passing each call to the remote data source, one
 * data-source method per repository method. Each result is wrapped in a cold flow that emits one
 * value. Nothing runs until the flow is collected, and each new collection repeats the remote
 * call. Errors thrown by the data source reach the collector unchanged.
 */
package com.jalvera.data.mostfavorite.repo

import com.jalvera.data.mostfavorite.remote.request.MostFavoriteRequest
import com.jalvera.data.mostfavorite.remote.response.MostFavoriteRemoteDataModel
import com.jalvera.data.mostfavorite.remote.response.MyFavoriteListDetailRemoteDataModel
import com.jalvera.data.mostfavorite.repo.datasource.remote.MostFavoriteRemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Hilt supplies one instance per ViewModel scope; the class keeps no state apart from the data
 * source.
 */
@ViewModelScoped
class MostFavoriteRepositoryImpl @javax.inject.Inject constructor(
    private val remoteDataSource: MostFavoriteRemoteDataSource
) : MostFavoriteRepository {

    override fun addClassifiedToFavoriteFolder(
        folderId: String,
        classifiedId: Int,
        source: String
    ): Flow<Boolean> =
        flow {
            emit(remoteDataSource.addFavoriteToFolderById(folderId, classifiedId, source))
        }

    override fun getMostFavoriteList(mostFavoriteRequest: MostFavoriteRequest): Flow<MostFavoriteRemoteDataModel> =
        flow {
            // This get is served by the data source's post call, with the request object passed
            // through unchanged.
            emit(remoteDataSource.postMostFavorites(mostFavoriteRequest))
        }

    override fun getMyFavoriteList(): Flow<List<MyFavoriteListDetailRemoteDataModel>> =
        flow {
            emit(remoteDataSource.getFavoriteFolders())
        }

    override fun createFavoriteFolderAndAddClassified(
        folderName: String,
        classifiedId: Int,
        source: String
    ): Flow<Boolean> =
        flow {
            // Create-and-add maps to the by-name add call, so no folder is created in this class.
            emit(remoteDataSource.addFavoriteToFolderByName(folderName, classifiedId, source))
        }


    override fun removeFromFavorites(classifiedId: Int): Flow<Boolean> =
        flow {
            emit(remoteDataSource.deleteFavorite(classifiedId))
        }
}
