/*
 * Checks the pro summary use case's widget reports against views, a favourite and a call click
 * that a buyer makes first. Buyer actions go straight through the classified detail and favourite
 * API services, while the seller's reports are read through SummaryUseCaseImpl, built on both the
 * legacy and the new service plus the Robolectric application. The store summary is fetched inside
 * runBlocking, whereas the project summary arrives through a callback whose outcome is a Summary
 * or an Error. Buyer actions must come before the read, since the counts are asserted exactly.
 */
package com.jalvera.arch.domain.services.realestate.imp

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.data.mostfavorite.repo.datasource.MostFavoriteApiService
import com.jalvera.model.report.widgets.request.RequestParam
import com.jalvera.model.report.widgets.response.ReportType
import com.jalvera.model.report.widgets.response.Summary
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The pro summary screen (SummaryViewModel): the store's widgets, and a project store's widgets of one project. */
@RunWith(RobolectricTestRunner::class)
class SummaryUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun useCase(email: String, password: String): SummaryUseCase {
        val token = StandInApi.signIn(server, email, password)
        return SummaryUseCaseImpl(ProRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token)), RuntimeEnvironment.getApplication())
    }

    /**
     * Each id is one opening of the detail, repeats included, so ("900003", "900001", "900003")
     * makes three views, two of them of 900003.
     */
    private fun openAsBuyer(vararg ids: String) {
        val classifieds = ClassifiedDetailModule.provideApiService(StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
        runBlocking { ids.forEach { classifieds.getClassifiedDetail(it, null) } }
    }

    private fun projectSummary(useCase: SummaryUseCase, projectId: String) = awaitCallback<Any> { out ->
        useCase.postProjectWidgetAll(projectId, object : SummaryUseCase.BuildingSummaryCallback {
            override fun onSummaryLoaded(response: Summary) = out.set(response)
            override fun onError(error: Error?) = out.set(error)
        })
    }

    @Test
    fun theStoreSeesTodaysVisitorsItsLiveClassifiedsForSaleAndRentAndItsWeeksPerformance() {
        openAsBuyer("900003", "900001", "900003")
        val buyer = StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        runBlocking {
            buyer.create(MostFavoriteApiService::class.java).addFavoriteToFolderByName("Favourites", 900003, "detail")
            ClassifiedDetailModule.provideApiService(buyer).sendCallClick("900003")
        }
        // Each test has its own server, so the LAST_7 counts below hold only what this test did.
        val summary = runBlocking { useCase("seller@example.com", "Seller1234").getSummary(RequestParam("LAST_7", "1002")) }
        assertEquals(listOf(ReportType.INSTANT_VISITOR, ReportType.ACTIVE_CLASSIFIED, ReportType.STORE_PERFORMANCE), summary.reports.map { it.type })
        // Three visits, one for each detail opening above.
        assertEquals(3, summary.reports[0].report!!.visitCount)
        assertEquals(1 to 0, summary.reports[1].report!!.classifiedCount.let { it.sale to it.rent })
        // The counts come as strings: 3 live classifieds, 3 views, no messages, one favourite from
        // the folder call and one call click.
        assertEquals(listOf("3", "3", "0", "1", "1"), summary.reports[2].report!!.run {
            listOf(totalLiveClassifiedCount, totalViewCount, totalMessageCount, totalFavoriteCount, totalCallClickCount) })
    }

    @Test
    fun theDeveloperSeesHisProjectsVisitsByRoomType() {
        openAsBuyer("900003", "900001", "900003")
        val summary = projectSummary(useCase("seller@example.com", "Seller1234"), "7001") as Summary
        assertEquals(listOf(ReportType.INSTANT_VISITOR, ReportType.MOST_VISITED_CLASSIFIEDS_BY_FLAT_TYPE), summary.reports.map { it.type })
        // Only two of the three openings count for project 7001, and its single flat-type row,
        // 3+1, carries that same count as the string "2".
        assertEquals(2, summary.reports[0].report!!.visitCount)
        assertEquals(listOf("3+1" to "2"), summary.reports[1].report!!.classifiedViews!!.map { it.flatType to it.stringCount() })
        // Another user's project is not his to see.
        assertEquals("403", (projectSummary(useCase("test@example.com", "Test1234"), "7001") as Error).title)
    }
}
