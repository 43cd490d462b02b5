/*
 * Defines the contract the influencer feature depends on. Each operation exposes its result as a
 * Flow instead of a suspend call.
 */
package com.jalvera.classifieddetail.data.repo.discoveryinfluencer

import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.DiscoveryInfluencerListObject
import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.UserRequestObject
import kotlinx.coroutines.flow.Flow

interface DiscoveryInfluencerRepository {

    fun removeInfluencerFromFavorite(user: UserRequestObject): Flow<Boolean>
    fun addInfluencerToFavorite(user: UserRequestObject): Flow<Boolean>
    fun getInfluencerList(userId: String): Flow<List<DiscoveryInfluencerListObject>>
}
