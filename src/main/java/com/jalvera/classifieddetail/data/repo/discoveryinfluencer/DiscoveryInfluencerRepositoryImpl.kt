/*
 * Wraps each remote data source call in a flow builder. The network request runs only when the
 * returned Flow is collected, and it repeats on every new collection.
 */
package com.jalvera.classifieddetail.data.repo.discoveryinfluencer

import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.UserRequestObject
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.datasource.DiscoveryInfluencerRemoteDataSource
import kotlinx.coroutines.flow.flow

class DiscoveryInfluencerRepositoryImpl(
    private val remoteDataSource: DiscoveryInfluencerRemoteDataSource,
) : DiscoveryInfluencerRepository {
    /**
     * Each flow emits exactly one value. An exception from the data source propagates to the
     * collector rather than being emitted.
     */
    override fun removeInfluencerFromFavorite(user: UserRequestObject) = flow {
        emit(remoteDataSource.removeInfluencerFromFavorite(user))
    }

    override fun addInfluencerToFavorite(user: UserRequestObject) = flow {
        emit(remoteDataSource.addInfluencerToFavorite(user))
    }

    override fun getInfluencerList(userId: String) = flow {
        emit(remoteDataSource.getInfluencerList(userId))
    }
}
