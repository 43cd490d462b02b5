/*
 * Builds RealEstateIndexBottomSheetsViewModel from the city, town and district use cases and a
 * trace use case over a StandInServer. It then checks that an address naming only a city and a
 * town, given as one comma-separated string, selects both. loadCities is expected to reach the
 * town asynchronously, so the town label is awaited while the location names are read right after.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex

import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.search.filter.impl.GetCitiesUseCaseImpl
import com.jalvera.arch.domain.search.filter.impl.GetDistrictsWithQuartersUseCaseImpl
import com.jalvera.arch.domain.search.filter.impl.GetTownUseCaseImpl
import com.jalvera.arch.domain.services.services360edr.impl.Estate360BottomSheetsTraceFunnelUseCaseImpl
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The real estate index sheet of a classified's detail: the classified's address picks the sheet's city and town. */
@RunWith(RobolectricTestRunner::class)
class RealEstateIndexBottomSheetsViewModelTest {

    /**
     * A new server per test instance, stopped by tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun anAddressOfOnlyACityAndATownPicksBoth() {
        val api = StandInApi.legacyServices(server)
        val locations = ApplicationRemoteDataSource(api, null)
        val model = RealEstateIndexBottomSheetsViewModel(GetCitiesUseCaseImpl(locations), GetTownUseCaseImpl(locations),
            GetDistrictsWithQuartersUseCaseImpl(locations), Estate360BottomSheetsTraceFunnelUseCaseImpl(ServicesRemoteDataSource(api)))

        // As RealEstateIndexBottomSheetsFragment starts it: Turkey's cities and the classified's address.
        model.loadCities("1", "Istanbul, Kadikoy")
        // Waits until the town label is non-null, by which point the city is expected to be
        // matched as well.
        assertEquals("Kadikoy", awaitOnMainLooper { model.getTownLabel().get() })
        // Only two names are expected, with no district or quarter, because the address has just
        // two parts.
        assertEquals(listOf("Istanbul", "Kadikoy"), model.getLocationNames())
    }
}
