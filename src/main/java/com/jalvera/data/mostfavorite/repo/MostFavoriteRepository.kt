/*
 * Declares the favorites operations, each returning a Flow. A classified can be added to an
 * existing folder by id or to a folder named on the fly, or removed. The user's folder list and a
 * request-driven most-favorite list can also be fetched.
 */
package com.jalvera.data.mostfavorite.repo

import com.jalvera.data.mostfavorite.remote.request.MostFavoriteRequest
import com.jalvera.data.mostfavorite.remote.response.MostFavoriteRemoteDataModel
import com.jalvera.data.mostfavorite.remote.response.MyFavoriteListDetailRemoteDataModel
import kotlinx.coroutines.flow.Flow

interface MostFavoriteRepository {

    fun addClassifiedToFavoriteFolder(
        folderId: String,
        classifiedId: Int,
        source: String
    ): Flow<Boolean>

    fun getMostFavoriteList(mostFavoriteRequest: MostFavoriteRequest): Flow<MostFavoriteRemoteDataModel>

    fun getMyFavoriteList(): Flow<List<MyFavoriteListDetailRemoteDataModel>>

    fun createFavoriteFolderAndAddClassified(
        folderName: String,
        classifiedId: Int,
        source: String
    ): Flow<Boolean>

    /**
     * Takes only the classified id and no folder, unlike the two add methods.
     */
    fun removeFromFavorites(classifiedId: Int): Flow<Boolean>

}
