/*
 * Runs the auction-list, filter and store-check use cases against a StandInServer on a free port
 * and the London database, closing both after each test. repository() wires a LondonRepositoryImpl
 * to that one database and to a Retrofit signed in with the given credentials, so one test can act
 * as two accounts. The first test reads the filter and sort options, then feeds chosen options
 * back as query pairs into the list and checks which auction ids return. The second asks the store
 * check about the same action for two accounts.
 */
package com.jalvera.domain.london.usecase

import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.london.di.LondonDataModule
import com.jalvera.data.london.repo.LondonRepositoryImpl
import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSourceImpl
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSourceImpl
import com.jalvera.domain.london.usecase.filter.GetDependedSubItemsUseCase
import com.jalvera.domain.london.usecase.filter.GetFilterSortUseCase
import com.jalvera.domain.london.usecase.list.GetAuctionListUseCase
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase
import com.jalvera.feature.london.ui.filter.FilterQueryUtils
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The auction list's filter options narrow the list; the store check stops a store without the add-on package. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuctionFilterUseCaseTest {

    /**
     * Port 0 lets the server take any free port; as a field it is started again for every test,
     * since JUnit builds a new instance per test method.
     */
    private val server = StandInServer.start(0)
    private val database = LondonDataModule.provideLondonDatabase(RuntimeEnvironment.getApplication())

    /**
     * Releases what this instance opened, so no database handle or server outlives its test.
     */
    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    /**
     * Signs in when called, so each call makes a new session; both data sources share this test's
     * single database.
     */
    private fun repository(user: String, password: String) = LondonRepositoryImpl(
        LondonLocalDataSourceImpl(LondonDataModule.provideLondonDao(database)),
        LondonRemoteDataSourceImpl(LondonDataModule.provideLondonApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, user, password))
        )),
    )

    @Test
    fun aChosenOptionNarrowsTheList() = runBlocking {
        val repository = repository("test@example.com", "Test1234")
        val list = GetAuctionListUseCase(repository, Dispatchers.IO)
        // Each call lists page 0 with the given sort and filter pairs (copied into a HashMap);
        // single() fails unless exactly one value comes back.
        fun ids(sort: String?, vararg filters: Pair<String, String>) =
            runBlocking { list(GetAuctionListUseCase.Params("SEARCH", 0, 501L, null, sort, hashMapOf(*filters))).values().single() }

        val options = GetFilterSortUseCase(repository, Dispatchers.IO)(GetFilterSortUseCase.Params("SEARCH", 501L)).values().single()
        // List destructuring takes the first three options in order, so brand, city and price must
        // stay in that order; fewer than three options would throw.
        val (brand, city, price) = options.filterOptionList!!
        assertEquals(listOf("Fiat", "Renault"), brand.items!!.map { it.text })
        assertEquals(listOf("Ankara", "Bursa"), city.items!!.map { it.text })
        assertEquals(320000 to 400000L, price.minimum!!.bound to price.maximum!!.bound)
        // Models depending on the chosen brand come from the buy-now search type, not from the
        // "SEARCH" type the list uses.
        val models = GetDependedSubItemsUseCase(repository, Dispatchers.IO)(
            GetDependedSubItemsUseCase.Params("Renault", "SEARCH_BUY_NOW", 501L)
        ).values().single()
        assertEquals(listOf("Clio"), models.map { it.queryText })

        // mapToQueryPair turns brand to models into one pair keyed by the brand option's name; the
        // answer then has only 7001, and the one option it returns marks Renault as selected.
        val byBrand = ids(null, FilterQueryUtils.mapToQueryPair(mapOf("Renault" to arrayListOf("Clio")), brand.name!!))
        assertEquals(listOf(7001L), byBrand.auctions!!.map { it.id })
        assertEquals(listOf("CORPORATE_SELLER_CONTACT"), byBrand.auctions!!.map { it.userType })
        assertEquals(listOf("Renault"), byBrand.filterOptionList!!.single().items!!.filter { it.selected }.map { it.text })
        // Only a lower value of 350000 with no upper one; the answer keeps 7002 alone and reports
        // 350000 in the option's maximum.selected.
        val byPrice = ids(null, FilterQueryUtils.rangeToQueryPair("350000", null, price.name!!))
        assertEquals(listOf(7002L), byPrice.auctions!!.map { it.id })
        assertEquals(350000L, byPrice.filterOptionList!!.single().maximum!!.selected)
        // With the second sort option and no filter, 7002 comes before 7001.
        assertEquals(listOf(7002L, 7001L), ids(options.sortOptionList!![1].queryText).auctions!!.map { it.id })
    }

    @Test
    fun theStoreCheckNeedsTheAddOnPackageOnlyOfAStore() = runBlocking {
        // Wraps the use case in its own runBlocking so it can be called as a plain function from
        // the test body.
        fun check(repository: LondonRepositoryImpl, action: String) = runBlocking {
            GetStoreValidationStatusUseCase(repository, Dispatchers.IO)(GetStoreValidationStatusUseCase.Params(action)).values().single()
        }
        val store = repository("seller@example.com", "Seller1234")
        // The seller account is refused the plain action with a message key, yet passes the "_NP"
        // action; the other account passes the plain action.
        val premium = check(store, "TENDER_CARD_VIEW")
        assertEquals(false to "NO_PACKET_TO_ANY_ACTION", premium.valid to premium.messageKey)
        assertEquals(true, check(store, "TENDER_CARD_VIEW_NP").valid)
        assertEquals(true, check(repository("test@example.com", "Test1234"), "TENDER_CARD_VIEW").valid)
    }
}
