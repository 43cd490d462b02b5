/*
 * Forwards each call straight to the Retrofit service with no mapping. Exceptions thrown by the
 * service, including HTTP failures on non-2xx responses, reach the repository unchanged.
 */
package com.jalvera.classifieddetail.data.repo.discoveryinfluencer.datasource

import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.DiscoveryInfluencerListObject
import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.UserRequestObject
import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerApiService
import dagger.hilt.android.scopes.ViewModelScoped

/**
 * Hilt's ViewModelScoped yields one instance per ViewModel component when the class is bound in
 * that component.
 */
@ViewModelScoped
internal class DiscoveryInfluencerRemoteDataSourceImpl(
    private val apiService: DiscoveryInfluencerApiService,
) : DiscoveryInfluencerRemoteDataSource {

    override suspend fun removeInfluencerFromFavorite(user: UserRequestObject) =
        apiService.removeInfluencerFromFavorite(user)

    override suspend fun addInfluencerToFavorite(user: UserRequestObject) =
        apiService.addInfluencerToFavorite(user)

    override suspend fun getInfluencerList(userId: String): List<DiscoveryInfluencerListObject> {
        return apiService.getInfluencerList()
    }
}
