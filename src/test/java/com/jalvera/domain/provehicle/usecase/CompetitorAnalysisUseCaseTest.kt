/*
 * Tests the competitor analysis use cases of the pro vehicle repository, with a StandInServer per
 * test instance. repository() signs in whichever user a test names, so one test runs as the seller
 * and the others as the test user. The tests read the full report with its chart and filters, the
 * filter update for a city and the comparison summary.
 */
package com.jalvera.domain.provehicle.usecase

import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.provehicle.di.ProVehicleModule
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.data.provehicle.remote.model.FilterKey
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisSummaryRequest
import com.jalvera.data.provehicle.remote.response.Status
import com.jalvera.data.provehicle.repo.ProVehicleRepositoryImpl
import com.jalvera.data.provehicle.repo.datasource.ProVehicleRemoteDataSourceImpl
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Competitor analysis: a report of the user's classifieds against the other sellers', its filters and the summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompetitorAnalysisUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Each call signs in again and builds a new Retrofit client; nothing is cached between
     * repositories.
     */
    private fun repository(user: String, password: String) = ProVehicleRepositoryImpl(
        ProVehicleRemoteDataSourceImpl(
            ProVehicleModule.provideProVehicleApiService(StandInApi.retrofit(server, StandInApi.signIn(server, user, password)))
        )
    )

    @Test
    fun reportCountsTheSellersClassifiedsOfTheChosenCategoryAgainstTheOthers() = runBlocking {
        // The seller asks for classified counts over LAST_30 in category 3530.
        val report = GetVehicleCompetitorAnalysisDataUseCase(repository("seller@example.com", "Seller1234"), Dispatchers.IO)(
            GetVehicleCompetitorAnalysisDataUseCase.Params(
                CompetitorAnalysisRequest(CompetitorAnalysisRequestType.CLASSIFIED_COUNT, "LAST_30", 0, categoryLevel1 = 3530)
            )
        ).values().single()
        // The chart has two series, the seller and the competitors, each keyed by model with
        // counts as strings: 1 against 0.
        assertEquals(
            listOf("You" to listOf("Brand A Hatchback 1.4 petrol" to "1"), "Competitors" to listOf("Brand A Hatchback 1.4 petrol" to "0")),
            report.chart!!.map { item -> item.legend to item.data!!.map { it.key to it.value } }
        )
        // Of the category filter's entries, only Cars is selected.
        val categories = report.filters!!.single { it.key == FilterKey.CATEGORY }.list!!
        assertEquals(listOf("Cars" to true, "Motorcycles" to false), categories.map { it.label to it.selected })
    }

    @Test
    fun filterUpdateOffersOnlyTheCategoriesWithClassifiedsInTheCity() = runBlocking {
        val update = GetVehicleCompetitorAnalysisUpdateFilterUseCase(repository("test@example.com", "Test1234"), Dispatchers.IO)
        // A local helper that returns just the category labels of the filter update for one city;
        // the request type is null.
        fun categories(cityId: Long) = runBlocking {
            update(GetVehicleCompetitorAnalysisUpdateFilterUseCase.Params(CompetitorAnalysisRequest(null, "LAST_30", cityId)))
                .values().single().filters!!.single { it.key == FilterKey.CATEGORY }.list!!.map { it.label }
        }
        // City 35 offers only Motorcycles; for city 6 the category filter is still present but its
        // list is empty, otherwise single would throw.
        assertEquals(listOf("Motorcycles"), categories(35))
        assertEquals(emptyList<String>(), categories(6))
    }

    @Test
    fun summaryComparesTheUsersClassifiedCountWithTheAverageCompetitors() = runBlocking {
        val summary = GetVehicleCompetitorAnalysisSummaryUseCase(repository("test@example.com", "Test1234"), Dispatchers.IO)(
            GetVehicleCompetitorAnalysisSummaryUseCase.Params(CompetitorAnalysisSummaryRequest("LAST_30", 0))
        ).values().single()
        // The summary holds exactly one comparison; single() fails if there are more.
        val count = summary.comparisons!!.single()
        assertEquals(CompetitorAnalysisRequestType.CLASSIFIED_COUNT, count.type)
        // The test user's rate is "0" with status DOWN, against a competitors' average of 2.
        assertEquals("0" to Status.DOWN, count.rate to count.status)
        assertEquals("Competitors' average: 2 classifieds", count.changeText)
    }
}
