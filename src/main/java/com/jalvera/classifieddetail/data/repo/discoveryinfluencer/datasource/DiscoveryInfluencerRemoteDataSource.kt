/*
 * Hides network access behind suspend functions, so the repository can call it without knowing
 * about Retrofit. Results are returned directly rather than wrapped in a Flow.
 */
package com.jalvera.classifieddetail.data.repo.discoveryinfluencer.datasource

import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.DiscoveryInfluencerListObject
import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.UserRequestObject

interface DiscoveryInfluencerRemoteDataSource {

    suspend fun removeInfluencerFromFavorite(user: UserRequestObject): Boolean
    suspend fun addInfluencerToFavorite(user: UserRequestObject): Boolean
    suspend fun getInfluencerList(userId: String): List<DiscoveryInfluencerListObject>
}
