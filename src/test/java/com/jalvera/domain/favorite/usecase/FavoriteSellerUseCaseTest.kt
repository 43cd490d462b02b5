/*
 * Signs in on a local server and builds the favourites repository over a Retrofit that sends the
 * token. It then checks seller "1002", adds it, and checks again. The same check use case and
 * Params are reused, so only the server's state differs between the two checks.
 */
package com.jalvera.domain.favorite.usecase

import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.favorite.di.FavoriteDataModule
import com.jalvera.data.favorite.repo.FavoriteRepositoryImpl
import com.jalvera.data.favorite.repo.remote.FavoriteRemoteDataSourceImpl
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourite a seller (from the offer screen): the seller just added is a favourite on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteSellerUseCaseTest {

    /**
     * A new server per test, on a free port; stopped in tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun addedSellerIsAFavourite() = runBlocking {
        // The token returned by login is sent as "x-auth-token" on every call made through
        // retrofit(server, token).
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val service = FavoriteDataModule.provideOfferApiService(StandInApi.retrofit(server, token))
        val repository = FavoriteRepositoryImpl(FavoriteRemoteDataSourceImpl(service))
        val check = CheckFavoriteSellerUseCase(repository, Dispatchers.IO)
        val seller = CheckFavoriteSellerUseCase.Params("1002")

        // values() lists the successes emitted, so listOf(false) also asserts there was exactly
        // one emission.
        assertEquals(listOf(false), check(seller).values())
        assertEquals(listOf(true), AddFavoriteSellerUseCase(repository, Dispatchers.IO)(AddFavoriteSellerUseCase.Params("1002")).values())
        assertEquals(listOf(true), check(seller).values())
    }
}
