/*
 * Drives the vehicle valuation screens' view models against a signed-in StandInServer.
 * VehicleValuationViewModel is walked choice by choice until a vehicle is complete, then
 * ValuationResultViewModel prices it. Both use one lazy data source, so sign-in happens on first
 * use inside a test. The result view model is lazy too and is shared by every calculation in a
 * test, so each call replaces what its LiveData holds.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.ui.services.vehiclevaluation.ValuationResultViewModel
import com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationViewModel
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.vehicleevaluation.entity.BasicValuationVehicle
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Vehicle valuation: the choices walked as VehicleValuationViewModel asks them, then ValuationResultViewModel's estimate. */
@RunWith(RobolectricTestRunner::class)
class VehicleValuationUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private val dataSource by lazy {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        ServicesRemoteDataSource(StandInApi.legacyServices(server, token))
    }

    private val result by lazy { ValuationResultViewModel(ValuationResultUseCaseImpl(dataSource)) }

    @Test
    fun aVehicleChosenStepByStepGetsItsPriceRange() {
        val walk = VehicleValuationViewModel(VehicleValuationUseCaseImpl(dataSource))
        // Null starts the walk at its first level; every later page is loaded by selectItem on the
        // page before it.
        walk.loadNextItem(null)
        for (name in listOf("Brand A", "Hatchback 1.4", "2024", "Petrol", "Automatic", "Hatchback")) {
            // takeIf turns a page that is not yet SUCCESS into null, so only a loaded page is
            // used; single fails if the name is missing or appears twice.
            val page = awaitOnMainLooper { walk.valuationLiveData.value?.takeIf { it.state == DataState.SUCCESS } }
            walk.selectItem(page.data!!.values!!.single { it.name == name })
        }
        assertEquals("Brand A > Hatchback 1.4 > 2024 > Petrol > Automatic > Hatchback", walk.getBreadcrumb())

        // 800,000 less 2 years x 5% and 3 x 10,000 km x 1%: 696,000, range +-10%.
        result.calculateValuation(30_000, walk.completedVehicle.value)
        assertEquals(listOf(626_400.0, 696_000.0, 765_600.0), awaitOnMainLooper { result.priceRange.value })
        // The similar-search link carries the chosen values as query parameters, with the year
        // 2024 given as both the minimum and the maximum.
        assertEquals("http://www.marketplace.example/?category=353011&a5_min=2024&a5_max=2024&a6=2&a8=1&a17=1",
            result.similarSearchUrl.value)
    }

    @Test
    fun anIncompleteVehicleOrAnImplausibleMileageIsRefusedWithTheResultScreensCodes() {
        fun refusal(mileage: Long, vehicle: BasicValuationVehicle?): String {
            result.calculateValuation(mileage, vehicle)
            // The wait accepts only an ERROR state, and the refusal code is read from its error
            // title.
            return awaitOnMainLooper { result.valuationResult.value?.takeIf { it.state == DataState.ERROR } }.error.title
        }
        assertEquals("76101", refusal(30_000, null))
        // The vehicle is complete here, so the refusal comes from the mileage alone.
        assertEquals("76104", refusal(2_000_000, BasicValuationVehicle(false, false, null, 353011L, 2024L, 2L, 1L, 1L)))
    }
}
