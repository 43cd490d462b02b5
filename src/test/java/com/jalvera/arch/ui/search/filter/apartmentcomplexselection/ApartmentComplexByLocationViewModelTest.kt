/*
 * Tests the apartment complex filter's view models against the server. The pre-step view model
 * reverse-geocodes a device position, and its place is turned into a selection path of ids. The
 * main view model loads the complexes of the chosen cities grouped by quarter, and filter()
 * narrows them. Each wait ends once the state is no longer FETCHING, so a failed load also ends
 * the wait and then fails on data!!.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection

import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.domain.search.filter.impl.ApartmentComplexBOUseCaseImpl
import com.jalvera.arch.domain.search.filter.impl.ApartmentComplexByLocationUseCaseImpl
import com.jalvera.arch.domain.search.filter.impl.ReverseGeocodingUseCaseImpl
import com.jalvera.arch.ui.search.filter.apartmentcomplexselection.preselection.ApartmentComplexByLocationPreStepViewModel
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.location.entity.ApartmentComplexLocationEntity
import com.jalvera.model.location.quarter.Quarter
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The apartment complex filter: the pre-step finds the user's place, then the complexes of the places chosen. */
@RunWith(RobolectricTestRunner::class)
class ApartmentComplexByLocationViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * The data source is created on first use, after server has been initialized.
     */
    private val source by lazy { ApplicationRemoteDataSource(StandInApi.legacyServices(server), null) }

    @Test
    fun theUsersLocationIsFoundAsAPlace() {
        val preStep = ApartmentComplexByLocationPreStepViewModel(ReverseGeocodingUseCaseImpl(source))
        // As the pre-step fragment calls it with the device's location in Moda, Istanbul.
        preStep.reverseGeocode(29.026, 40.982)

        val place = awaitOnMainLooper { preStep.getReverseGeocoding().value?.takeIf { it.state != DataState.FETCHING } }.data!!
        // toSelectionPath turns the place into three ids, compared in order, from the widest level
        // to the narrowest.
        assertEquals(listOf("34", "440", "44001"), ApartmentComplexByLocationPreStepViewModel.toSelectionPath(place).map { it.id })
    }

    @Test
    fun theComplexesOfTheChosenPlacesAreListedByQuarter() {
        val viewModel = ApartmentComplexByLocationViewModel(ApartmentComplexByLocationUseCaseImpl(source), ApartmentComplexBOUseCaseImpl())
        viewModel.loadApartmentComplexes(listOf(com.jalvera.model.location.city.entity.City("7", "Antalya")))

        // The LiveData's data is cast to a map of quarter to complexes; the cast is unchecked, so
        // a wrong element type would show up only when the entries are read.
        @Suppress("UNCHECKED_CAST")
        val byQuarter = awaitOnMainLooper { viewModel.apartmentComplexes.value?.takeIf { it.state != DataState.FETCHING } }.data!!
            as Map<Quarter, List<ApartmentComplexLocationEntity>>
        // A single quarter, Fener, holds both complexes, in the order the server returns them.
        assertEquals(mapOf("Fener" to listOf("Lara Park Evleri", "Fener Konaklari")), byQuarter.entries.associate { (q, c) -> q.label to c.map { it.label } })

        // "park" has to match "Lara Park Evleri", so the filter matches the label regardless of
        // case.
        viewModel.filter("park")
        @Suppress("UNCHECKED_CAST")
        val found = awaitOnMainLooper { viewModel.filteredApartmentComplexes.value } as Map<Quarter, List<ApartmentComplexLocationEntity>>
        assertEquals(listOf("Lara Park Evleri"), found.values.flatten().map { it.label })
    }
}
