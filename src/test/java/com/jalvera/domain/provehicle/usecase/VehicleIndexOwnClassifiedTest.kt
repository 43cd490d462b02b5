/*
 * Tests the vehicle index use cases of the pro vehicle repository for a signed-in seller, with a
 * StandInServer per test instance. The remote data source is lazy, so sign-in happens on first
 * use, after the server is up. The repository wraps that data source, and the paging test uses the
 * data source directly. indexOf() turns a classified id into an index result id, which the result,
 * error and history tests need. Other tests read the landing page, page the seller's classifieds
 * with brand filters and list a model's colours.
 */
package com.jalvera.domain.provehicle.usecase

import androidx.paging.PagingSource
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.provehicle.di.ProVehicleModule
import com.jalvera.data.provehicle.remote.request.VehicleDamageParts
import com.jalvera.data.provehicle.remote.request.VehicleIndexBasicInfoRequestModel
import com.jalvera.data.provehicle.remote.response.AvailableItems
import com.jalvera.data.provehicle.remote.response.ClassifiedFilterItem
import com.jalvera.data.provehicle.repo.ProVehicleRepositoryImpl
import com.jalvera.data.provehicle.repo.datasource.ProVehicleRemoteDataSourceImpl
import com.jalvera.data.provehicle.repo.datasource.VehicleIndexClassifiedPaingSource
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

/** Vehicle index: the landing page, the seller's vehicle classifieds and the index of one, the seller's past queries and a model's colours. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VehicleIndexOwnClassifiedTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Lazy: the sign-in request runs on first access, not at construction.
     */
    private val remote by lazy {
        ProVehicleRemoteDataSourceImpl(
            ProVehicleModule.provideProVehicleApiService(
                StandInApi.retrofit(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))
            )
        )
    }
    private val repository by lazy { ProVehicleRepositoryImpl(remote) }

    /**
     * Gives the index result id for a classified; for a classified the seller does not own it
     * throws ApiException.
     */
    private fun indexOf(classifiedId: Long) = runBlocking {
        GetVehicleIndexResultIdByClassifiedIdUseCase(repository, Dispatchers.IO)(
            GetVehicleIndexResultIdByClassifiedIdUseCase.Params(classifiedId)
        ).values().single().id
    }

    @Test
    fun ownClassifiedGetsTheIndexOfItsVehicle() = runBlocking {
        val result = VehicleIndexResultUseCase(repository, Dispatchers.IO)(VehicleIndexResultUseCase.Params(indexOf(900001)))
            .values().single()
        // Sections are keyed by title; a title with no section maps to null in the list below.
        val sections = result.vehicleInfo!!.data!!.vehicleInfo!!.sections!!.associate { it.title to it.value }
        assertEquals(listOf("Hatchback 1.4 petrol", "2018", "80000 km", "Istanbul"), listOf("Model", "Year", "Mileage", "City").map { sections[it] })
    }

    @Test
    fun landingPageOffersTheSellersOwnClassifieds() = runBlocking {
        val page = VehicleIndexLandingPageUseCase(repository, Dispatchers.IO)(VehicleIndexLandingPageUseCase.Params(null)).values().single()
        // The landing page offers every AvailableItems entry, in declaration order.
        assertEquals(AvailableItems.entries, page.data!!.availableItems)
        assertEquals("Vehicle demand and price index", page.meta!!.title)
    }

    @Test
    fun sellersVehicleClassifiedsPageByPageWithTheirFilters() = runBlocking {
        var brands: List<ClassifiedFilterItem>? = null
        // The repository's Pager loads pages of the paging source, keyed by offset.
        fun page(brandId: Long?, key: Int?) = runBlocking {
            // With a load size of 1 each page holds one classified; the last lambda stores each
            // load's brand filter list in brands.
            VehicleIndexClassifiedPaingSource(remote, null, brandId, null, 1, 0) { b, _, _ -> brands = b }
                .load(PagingSource.LoadParams.Refresh(key, 1, false)) as PagingSource.LoadResult.Page
        }
        val first = page(null, null)
        assertEquals(listOf("Family car, 2018, 80,000 km" to "80,000 km"), first.data.map { it.title to it.mileage })
        // The first page's nextKey leads to the second classified, 900002.
        assertEquals(listOf(900002L), page(null, first.nextKey).data.map { it.id })
        // brands holds the list from the latest load; brands!! fails if no load reported one.
        assertEquals(listOf("Brand A", "Brand B"), brands!!.map { it.title })
        // Filtering by brand 12 leaves only 900002.
        assertEquals(listOf(900002L), page(12, null).data.map { it.id })
    }

    @Test
    fun classifiedOfAnotherSellerHasNoIndex() {
        // The error text names the classified id that was refused.
        val error = assertThrows(SahiException.ApiException::class.java) { indexOf(900004) }
        assertEquals("No vehicle classified 900004 of yours.", error.error?.clientMessage)
    }

    @Test
    fun historyPagesTheSellersQueriesNewestFirst() = runBlocking {
        // Creates an index from basic vehicle info; the result is collected but not checked.
        VehicleIndexBasicInfoCreateIndexUseCase(repository, Dispatchers.IO)(
            VehicleIndexBasicInfoCreateIndexUseCase.Params(
                VehicleIndexBasicInfoRequestModel("A16D", 2018, 90000, 1, 34, damageParts = VehicleDamageParts())
            )
        ).values()
        // The lookup of 900002 also runs before the history is read.
        indexOf(900002)
        val history = VehicleIndexHistoryUseCase(repository, Dispatchers.IO)
        // totalResults counts 2, while the page requested holds one query: Brand A Sedan 1.6
        // diesel, year 2018.
        val second = history(VehicleIndexHistoryUseCase.Params(90, 1, 1)).values().single().data
        assertEquals(2, second.totalResults)
        assertEquals(listOf("Brand A Sedan 1.6 diesel" to "2018"), second.queries!!.map { it.title to it.year })
    }

    @Test
    fun colorsOfTheModel() = runBlocking {
        // Colours are requested by model code; data is nullable, hence the !! below.
        val colors = VehicleColorUseCase(repository, Dispatchers.IO)(VehicleColorUseCase.Params("A14P")).values().single().data
        assertEquals(listOf("White", "Black"), colors!!.map { it.name })
    }
}
