/*
 * Acts as one signed-in account on auctions 7001 and 7002 to check notes, followed auctions and
 * bids across the screens that read them back. The repository is built with the instance, so
 * sign-in happens before each test body and every use case in a test shares that session and the
 * London database. detail() reloads 7001, so a note or favourite change made through one use case
 * can be seen through another. Each test runs its steps in order, as later checks depend on
 * earlier writes.
 */
package com.jalvera.domain.london.usecase

import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.london.di.LondonDataModule
import com.jalvera.data.london.repo.LondonRepositoryImpl
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSourceImpl
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSourceImpl
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.usecase.auctionhistory.GetAuctionHistoryUseCase
import com.jalvera.domain.london.usecase.detail.GetAuctionDetailUseCase
import com.jalvera.domain.london.usecase.favorite.AddFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.GetFavoriteListUseCase
import com.jalvera.domain.london.usecase.favorite.IsFavoriteUseCase
import com.jalvera.domain.london.usecase.favorite.RemoveFavoriteUseCase
import com.jalvera.domain.london.usecase.note.DeleteNoteUseCase
import com.jalvera.domain.london.usecase.note.SetNoteUseCase
import com.jalvera.domain.london.usecase.note.UpdateNoteUseCase
import com.jalvera.domain.london.usecase.offer.GetOfferedAuctionsUseCase
import com.jalvera.domain.london.usecase.socket.OfferBidUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The buyer's own auction notes, followed auctions and bids, as the detail, favourites, my-bids and history screens load them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuctionMineUseCaseTest {

    /**
     * A new server per test instance, so favourites, notes and bids set in one test are not seen
     * by another.
     */
    private val server = StandInServer.start(0)
    private val database = LondonDataModule.provideLondonDatabase(RuntimeEnvironment.getApplication())
    private val repository = LondonRepositoryImpl(
        LondonLocalDataSourceImpl(LondonDataModule.provideLondonDao(database)),
        LondonRemoteDataSourceImpl(LondonDataModule.provideLondonApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234")))),
    )

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    /**
     * Suspends rather than blocking, so it runs inside the test's runBlocking; always reads
     * auction 7001.
     */
    private suspend fun detail() = GetAuctionDetailUseCase(repository, Dispatchers.IO)(GetAuctionDetailUseCase.Params(7001L))
        .values().single()

    @Test
    fun noteIsAddedChangedShownOnTheDetailAndDeleted() = runBlocking {
        // Creating the note returns it with its content.
        val added = SetNoteUseCase(repository, Dispatchers.IO)(SetNoteUseCase.Params(7001L, "Check the tyres")).values().single()
        assertEquals("Check the tyres", added.content)
        // The result is not checked; only the detail read below shows that the new text was
        // stored.
        UpdateNoteUseCase(repository, Dispatchers.IO)(UpdateNoteUseCase.Params(7001L, "Tyres are new")).values()
        assertEquals("Tyres are new", detail().note?.content)

        // Deleting answers with one true, after which the detail carries no note at all.
        assertEquals(listOf(true), DeleteNoteUseCase(repository, Dispatchers.IO)(DeleteNoteUseCase.Params(7001L)).values())
        assertNull(detail().note)
    }

    @Test
    fun followedAuctionsAreListedUntilUnfollowed() = runBlocking {
        // Both auctions are followed before any check, so the list below should hold two.
        AddFavoriteUseCase(repository, Dispatchers.IO)(AddFavoriteUseCase.Params(7001L)).values()
        AddFavoriteUseCase(repository, Dispatchers.IO)(AddFavoriteUseCase.Params(7002L)).values()
        // The check answers with a collection, here holding one entry for 7001.
        assertEquals(1, IsFavoriteUseCase(repository, Dispatchers.IO)(IsFavoriteUseCase.Params(7001L)).values().single().size)
        assertTrue(detail().isFavorite)
        val list = GetFavoriteListUseCase(repository, Dispatchers.IO)
        val started = list(GetFavoriteListUseCase.Params(AuctionStatus.STARTED)).values().single()
        assertEquals(listOf(7001L, 7002L), started.favList!!.map { it.auctionId })
        // The STARTED summary counts both followed auctions: 2.
        assertEquals(2, started.summarizedAuctionStatus!!.single { it.type == "STARTED" }.count)

        // Removal takes a list of ids; removing 7001 alone leaves [7002].
        RemoveFavoriteUseCase(repository, Dispatchers.IO)(RemoveFavoriteUseCase.Params(listOf(7001L))).values()
        assertEquals(listOf(7002L), list(GetFavoriteListUseCase.Params(AuctionStatus.STARTED)).values().single().favList!!.map { it.auctionId })
        // Following 7001 again and removing both in one call leaves an empty list, so one call can
        // drop several ids.
        AddFavoriteUseCase(repository, Dispatchers.IO)(AddFavoriteUseCase.Params(7001L)).values()
        RemoveFavoriteUseCase(repository, Dispatchers.IO)(RemoveFavoriteUseCase.Params(listOf(7001L, 7002L))).values()
        assertEquals(listOf<Long>(), list(GetFavoriteListUseCase.Params(AuctionStatus.STARTED)).values().single().favList!!.map { it.auctionId })
    }

    @Test
    fun auctionBidOnIsInMyBidsAndHistory() = runBlocking {
        // A bid of 320000 on 7002; the third parameter is left null.
        OfferBidUseCase(repository, Dispatchers.IO)(OfferBidUseCase.Params(7002L, 320000, null)).values()

        // My bids lists only 7002, with the bid price returned as the string "320000".
        val mine = GetOfferedAuctionsUseCase(repository, Dispatchers.IO)(GetOfferedAuctionsUseCase.Params("STARTED")).values().single()
        val bid = mine.auctions!!.single()
        assertEquals(7002L, bid.id)
        assertEquals("320000", bid.lastUserBidPrice)
        assertEquals("USER_BID_WINS", bid.userBidStatus)
        val history = GetAuctionHistoryUseCase(repository, Dispatchers.IO)(GetAuctionHistoryUseCase.Params("REGULAR_AUCTION"))
            .values().single()
        // Only entries flagged live are kept, and 7002 is the only one.
        assertEquals(listOf(7002L), history.results!!.filter { it.live }.map { it.auctionId })
    }
}
