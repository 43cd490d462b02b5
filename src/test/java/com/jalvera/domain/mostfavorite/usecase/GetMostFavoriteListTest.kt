/*
 * Checks the most-favourite ranking against a local server. Two signed-in users favourite
 * classifieds through CreateFavoriteFolderAndAddClassifiedUseCase, then GetMostFavoriteList, built
 * on the seller's repository, is read with different top counts and sortings. Each repository
 * wraps its own Retrofit client carrying that user's token, so the favourites count as two
 * separate users. The favourites must be written before any list call, because the list reads the
 * server state they leave.
 */
package com.jalvera.domain.mostfavorite.usecase

import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.mostfavorite.di.MostFavoriteDataModule
import com.jalvera.domain.mostfavorite.di.MostFavoriteDomainModule
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The most-favourite classifieds: ranked by how many users hold them, the top ones of the category, then sorted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetMostFavoriteListTest {

    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own server and
     * starts with nothing favourited.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Wires api service, remote data source and repository by hand from the module providers, with
     * the given token sent on every request.
     */
    private fun repository(token: String) = MostFavoriteDomainModule.provideRepository(
        MostFavoriteDomainModule.provideRemoteDataSource(MostFavoriteDataModule.provideApiService(StandInApi.retrofit(server, token)))
    )

    @Test
    fun rankedByFavouriteCountTopThenSorted() = runBlocking {
        val buyer = repository(StandInApi.signIn(server, "test@example.com", "Test1234"))
        val seller = repository(StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        // The buyer favourites 900001, 900002 and 900003 and the seller favourites 900002, so
        // 900002 is held twice and the others once each; 900003 does not appear in the Vehicles
        // result below.
        for ((repository, ids) in listOf(buyer to listOf(900001, 900002, 900003), seller to listOf(900002))) {
            ids.forEach { CreateFavoriteFolderAndAddClassifiedUseCase(repository, Dispatchers.IO)(CreateFavoriteFolderAndAddClassifiedUseCase.Params("Favourites", it, "")).values() }
        }
        val list = GetMostFavoriteList(seller, Dispatchers.IO)
        // Only the top count and the sorting change between calls; every other argument stays
        // fixed.
        fun page(top: Int?, sorting: String?) =
            GetMostFavoriteList.Params(3517, 1, null, null, null, 0, 20, sorting, top, null)

        val vehicles = list(page(10, "favorites_count")).values().single()
        assertEquals(listOf("Vehicles", 2), listOf(vehicles.categoryName, vehicles.totalCount))
        // isFavorite is seen from the seller, whose repository the list uses: true for 900002,
        // which the seller favourited, and false for 900001.
        assertEquals(listOf(Triple(900002, 2, true), Triple(900001, 1, false)), vehicles.result.map { Triple(it.classifiedId, it.favoritesCount, it.isFavorite) })
        // With price_desc the same two classifieds come back as 900001 then 900002, the reverse of
        // the count order.
        assertEquals(listOf(900001, 900002), list(page(10, "price_desc")).values().single().result.map { it.classifiedId })
        // With top 1 only the most-favourited 900002 survives, so the top cut is taken by
        // favourite count before the price sorting is applied.
        assertEquals(listOf(900002), list(page(1, "price_desc")).values().single().result.map { it.classifiedId })
    }
}
