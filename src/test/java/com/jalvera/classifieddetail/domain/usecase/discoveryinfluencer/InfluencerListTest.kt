/*
 * Checks the influencer list and its favourite toggles against a StandInServer, using the
 * repository DiscoveryInfluencerModule builds on a client signed in as the buyer. The test reads
 * the list, adds one influencer to favourites and then removes it, re-reading the list through
 * favourites() after each step. Each call depends on the server state left by the call before it,
 * so their order is fixed.
 */
package com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer

import com.jalvera.classifieddetail.data.di.DiscoveryInfluencerModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shopping influencers screen: the influencers with their collections, and the user's favourite toggles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InfluencerListTest {

    /**
     * Declared above repository, whose initializer signs in on this server; Kotlin runs property
     * initializers in declaration order.
     */
    private val server = StandInServer.start(0)
    private val io = Dispatchers.IO

    @After
    fun tearDown() = server.stop()

    /** As DiscoveryInfluencerModule provides it, on the signed-in buyer's session. */
    private val repository = DiscoveryInfluencerModule.provideRepository(
        DiscoveryInfluencerModule.provideRemoteDataSource(
            DiscoveryInfluencerModule.provideApiService(StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
        )
    )

    /**
     * Pairs each influencer's name with its favourite flag, in the server's order, so position 0
     * is the first influencer listed.
     */
    private suspend fun favourites() =
        GetInfluencerListUseCase(repository, io)(GetInfluencerListUseCase.Params("1001")).values().single().map { it.prettyName to it.isFavoriteInfluencer }

    @Test
    fun theListShowsTheInfluencersAndTheOnesTheUserKeeps() = runBlocking {
        val first = GetInfluencerListUseCase(repository, io)(GetInfluencerListUseCase.Params("1001")).values().single().first()
        // The expected URL is built on server.url(), because the collection URL comes back rooted
        // at the server's own address.
        assertEquals(server.url() + "/collections/1002?classifiedIds=900003,900004", first.classifiedsUrl)
        assertEquals(listOf("Sam's Home Picks" to false, "Test's Ride Picks" to false), favourites())

        // Adding emits exactly one true; the list read after it must show only the first
        // influencer as a favourite.
        assertEquals(listOf(true), AddInfluencerToFavoriteUseCase(repository, io)(AddInfluencerToFavoriteUseCase.Params("1002")).values())
        assertEquals(listOf("Sam's Home Picks" to true, "Test's Ride Picks" to false), favourites())

        assertEquals(listOf(true), RemoveInfluencerToFavoriteUseCase(repository, io)(RemoveInfluencerToFavoriteUseCase.Params("1002")).values())
        // After removal only the first entry's flag is checked, which is back to false.
        assertEquals(false, favourites()[0].second)
    }
}
