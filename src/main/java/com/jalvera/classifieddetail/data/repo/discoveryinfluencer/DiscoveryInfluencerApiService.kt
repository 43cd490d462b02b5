/*
 * Declares the Retrofit endpoints for adding a seller to favorites, removing it, and fetching the
 * influencer collection. The suspend functions let callers await each response from a coroutine.
 */
package com.jalvera.classifieddetail.data.repo.discoveryinfluencer

import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.DiscoveryInfluencerListObject
import com.jalvera.classifieddetail.data.remote.model.discoveryinfluencer.UserRequestObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT

interface DiscoveryInfluencerApiService {


    /**
     * Adding and removing share one path, so only the HTTP method distinguishes them. Both send
     * the user object as the request body.
     */
    @PUT("my/favorites/seller")
    suspend fun addInfluencerToFavorite(@Body user: UserRequestObject?): Boolean

    // Retrofit's @DELETE does not allow a body, hence the generic @HTTP form
    @HTTP(method = "DELETE", path = "my/favorites/seller", hasBody = true)
    suspend fun removeInfluencerFromFavorite(@Body user: UserRequestObject?): Boolean


    @GET("influencer-collection/all")
    suspend fun getInfluencerList(): List<DiscoveryInfluencerListObject>

}
