package com.jalvera.arch.domain.pro.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.di.ApiModule
import com.jalvera.arch.domain.pro.ClassifiedCountCategoryReportUseCase
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.report.count.request.ClassifiedCountCategoryRequest
import com.jalvera.model.report.count.response.ClassifiedCountCategoryReport
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableLocationFilter
import com.jalvera.model.report.store.base.request.CompetitorAnalysisSummaryRequest
import com.jalvera.model.report.store.base.response.CompetitorAnalysisSummary
import com.jalvera.stubserver.StandInServer
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store's competitor analysis: its towns, the summary against the town's offices and the count by category. */
@RunWith(RobolectricTestRunner::class)
class CompetitorAnalysisReportsTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun services(user: String, password: String): ServicesRemoteDataSource {
        val token = StandInApi.signIn(server, user, password)
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { it.proceed(it.request().newBuilder().header("x-auth-token", token).build()) })
            .build()
        return ServicesRemoteDataSource(ApiModule.createApiServices(ApiModule.createGsonRetrofit(StandInApi.baseUrl(server), client)))
    }

    private fun <T : Any> await(call: (AtomicReference<Any>) -> Unit): T {
        val outcome = AtomicReference<Any>()
        call(outcome)
        @Suppress("UNCHECKED_CAST")
        return awaitOnMainLooper { outcome.get() } as T
    }

    private fun CompetitorAnalysisUseCase.towns(): Any = await { outcome ->
        loadAvailableLocationFilter(object : CompetitorAnalysisUseCase.AvailableLocationFilterCallback {
            override fun onAvailableLocationFilterLoaded(report: AvailableLocationFilter) = outcome.set(report)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    private fun CompetitorAnalysisUseCase.summary(townId: Int): Any = await { outcome ->
        loadCompetitorAnalysis(CompetitorAnalysisSummaryRequest("LAST_7", townId, null), object : CompetitorAnalysisUseCase.CompetitorAnalysisCallback {
            override fun onCompetitorAnalysisLoaded(report: CompetitorAnalysisSummary) = outcome.set(report)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    @Test
    fun theStoreComparesItselfWithTheOfficesOfItsTown() {
        val analysis = CompetitorAnalysisUseCaseImpl(services("seller@example.com", "Seller1234"))
        val town = (analysis.towns() as AvailableLocationFilter).single()
        assertEquals("Muratpasa", town.townName)

        val summary = analysis.summary(town.townId!!) as CompetitorAnalysisSummary
        assertEquals(2, summary.realEstateOfficeCount)
        // one classified against the offices' 1.5, 24 views a day against the town's 18
        assertEquals(listOf("CATEGORY_COUNT DOWN 33", "VIEW_COUNT UP 33"), summary.comparisons!!.map { "${it.name3} ${it.status} ${it.name5}" })
    }

    @Test
    fun theStoreCountsItsClassifiedsByCategory() {
        val services = services("seller@example.com", "Seller1234")
        val townId = (CompetitorAnalysisUseCaseImpl(services).towns() as AvailableLocationFilter).first().townId
        val report = await<ClassifiedCountCategoryReport> { outcome ->
            ClassifiedCountCategoryReportUseCaseImpl(services).loadCategoryReport(ClassifiedCountCategoryRequest("LAST_30", townId, null),
                object : ClassifiedCountCategoryReportUseCase.ClassifiedCountCategoryReportCallback {
                    override fun onCategoryReportLoaded(report: ClassifiedCountCategoryReport) = outcome.set(report)
                    override fun onError(error: Error?) = outcome.set(error)
                })
        }
        assertEquals(listOf("Flats for Sale" to 1f, "Flats for Rent" to 0f), report.items!!.map { it.name to it.count })
        assertEquals(listOf("Flats for Sale" to 1f, "Flats for Rent" to 0.5f), report.regionItems!!.map { it.name to it.count })
        assertEquals(listOf(75.0, 25.0), listOf(report.superUserClassifiedRate, report.normalUserClassifiedRate))
    }

    @Test
    fun onlyAStoreGetsReportsAndOnlyOfTownsWithFigures() {
        val buyer = CompetitorAnalysisUseCaseImpl(services("test@example.com", "Test1234"))
        assertEquals("Market reports are for stores only.", (buyer.towns() as Error).message)

        val store = CompetitorAnalysisUseCaseImpl(services("seller@example.com", "Seller1234"))
        assertEquals("No market figures for town 34.", (store.summary(34) as Error).message)
    }
}
