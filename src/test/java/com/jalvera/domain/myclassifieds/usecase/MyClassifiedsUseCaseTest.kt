/*
 * Runs MyClassifiedsUseCase against a local server for a seller, a buyer and a client with no
 * token. useCase wires api service, remote data source, repository and use case through the module
 * providers, and params varies only the live flag and the search text. The test checks titles,
 * counts and live flags of the seller's classifieds, narrowing by search, scoping to the signed-in
 * user, and the error when there is no session.
 */
package com.jalvera.domain.myclassifieds.usecase

import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.myclassifieds.di.MyClassifiedsDataModule
import com.jalvera.domain.myclassifieds.di.MyClassifiedsDomainModule
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My classifieds: the signed-in seller's own live classifieds, narrowed by the search text; none without a session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyClassifiedsUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * A null authToken builds a client with no session; only the failure case at the end uses it.
     */
    private fun useCase(authToken: String?): MyClassifiedsUseCase {
        val api = MyClassifiedsDataModule.provideMyClassifiedsApiService(StandInApi.retrofit(server, authToken))
        val repository = MyClassifiedsDomainModule.provideRepository(MyClassifiedsDomainModule.provideRemoteDataSource(api))
        return MyClassifiedsDomainModule.provideMyClassifiedsUseCase(repository, Dispatchers.IO)
    }

    /**
     * As the assertions show, live "1" returns the active classifieds and "0" the passive ones;
     * every other argument is fixed.
     */
    private fun params(live: String, query: String? = null) =
        MyClassifiedsUseCase.Params(live, "0", "unreadNotificationAndDateDesc", "tr", "0", query, null, null, null, null, null)

    @Test
    fun aSellerSeesOwnClassifiedsNarrowedBySearch() = runBlocking {
        val seller = useCase(StandInApi.signIn(server, "seller@example.com", "Seller1234"))

        val active = seller(params("1")).values().single()
        // Both sides are sorted, so the server's order does not matter; mapNotNull drops any null
        // entries.
        assertEquals(listOf("City scooter, 125 cc", "3+1 flat with sea view", "Family car, 2018, 80,000 km").sorted(),
            active.paging!!.objects!!.mapNotNull { it?.title }.sorted())
        assertEquals(3, active.activeClassifiedCount)
        assertEquals(0, active.passiveClassifiedCount)
        // Every returned item has live 1, so the "1" filter is applied to the items themselves,
        // not just to the counts.
        assertEquals(listOf(1, 1, 1), active.paging!!.objects!!.map { it!!.live })

        // The seller has no passive classifieds, matching the passive count of 0 above.
        assertEquals(0, seller(params("0")).values().single().paging!!.totalCount)
        // The search text "scooter" leaves only 900002, the one whose title contains it.
        val searched = seller(params("1", query = "scooter")).values().single()
        assertEquals(listOf(900002L), searched.paging!!.objects!!.map { it!!.id })

        // The buyer's own list holds just 900004, so results depend on the token's user and never
        // include the seller's classifieds.
        val buyer = useCase(StandInApi.signIn(server, "test@example.com", "Test1234"))
        assertEquals(listOf(900004L), buyer(params("1")).values().single().paging!!.objects!!.map { it!!.id })

        // assertThrows takes a plain block, so the suspending call runs inside its own
        // runBlocking; the missing session fails with a SahiException raised from values().
        assertThrows(SahiException::class.java) { runBlocking { useCase(null)(params("1")).values() } }
        // JUnit 4 requires test methods to return void; without this line the lambda would return
        // the exception from assertThrows.
        Unit
    }
}
