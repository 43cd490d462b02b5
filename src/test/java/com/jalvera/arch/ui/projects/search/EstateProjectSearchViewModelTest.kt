package com.jalvera.arch.ui.projects.search

import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.source.remote.EstateProjectRemoteDataSource
import com.jalvera.arch.domain.search.projects.EstateProjectsUseSearchCaseImpl
import com.jalvera.arch.util.model.KeyValuePair
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The project search list: the filters the search screen hands over (city, two room types) pick the active projects. */
@RunWith(RobolectricTestRunner::class)
class EstateProjectSearchViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theProjectsWithALiveFlatOfAChosenRoomTypeAreListed() {
        val viewModel = EstateProjectSearchViewModel(RuntimeEnvironment.getApplication(),
            EstateProjectsUseSearchCaseImpl(EstateProjectRemoteDataSource(StandInApi.legacyServices(server))))
        // As the search screen's addProjectFilters gives them: room type 1+1 (only passive flats) and 3+1 in Antalya.
        viewModel.filtersLiveData.value = listOf(KeyValuePair("category", "3615"), KeyValuePair("address_city", "7"),
            KeyValuePair("a20", "1"), KeyValuePair("a20", "3")) to false
        viewModel.search()

        val result = awaitOnMainLooper { viewModel.resultLiveData.value?.takeIf { it.state == DataState.SUCCESS }?.data }
        assertEquals(listOf("Sea Breeze Residences" to listOf("Antalya, Muratpasa", "30.09.2027")), result.projects.map { it.projectName to it.properties })
        assertEquals(1, result.getPaging()!!.totalResults)
    }

    /** A retry while no page has loaded yet (the first search failed) searches from the first page. */
    @Test
    fun aRetryBeforeAnyPageLoadedListsTheProjects() {
        val viewModel = EstateProjectSearchViewModel(RuntimeEnvironment.getApplication(),
            EstateProjectsUseSearchCaseImpl(EstateProjectRemoteDataSource(StandInApi.legacyServices(server))))
        viewModel.filtersLiveData.value = listOf(KeyValuePair("category", "3615"), KeyValuePair("address_city", "7"),
            KeyValuePair("a20", "1"), KeyValuePair("a20", "3")) to false
        viewModel.retrySearch()

        val result = awaitOnMainLooper { viewModel.resultLiveData.value?.takeIf { it.state == DataState.SUCCESS }?.data }
        assertEquals(listOf("Sea Breeze Residences"), result.projects.map { it.projectName })
    }
}
