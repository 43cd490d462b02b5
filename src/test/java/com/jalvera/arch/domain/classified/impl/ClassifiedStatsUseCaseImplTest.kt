/*
 * Checks a store's statistics and daily views for one classified, read through a
 * ReportingDataRepository signed in as the seller. Before that, a buyer session adds the
 * classified to a favourites folder. The stats helper returns Any, so one helper serves both the
 * ClassifiedStats result and the Error for a classified the store has no report for.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.local.ReportingCacheDataSource
import com.jalvera.arch.data.source.remote.ReportingRemoteDataSource
import com.jalvera.arch.domain.classified.ClassifiedReportsUseCase
import com.jalvera.arch.domain.classified.ClassifiedStatsUseCase
import com.jalvera.arch.repository.ReportingDataRepository
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.data.mostfavorite.repo.datasource.MostFavoriteApiService
import com.jalvera.model.report.store.classified.entity.ClassifiedReport
import com.jalvera.model.report.store.classified.entity.ClassifiedStats
import com.jalvera.model.report.store.classified.entity.ReportInterval
import com.jalvera.model.report.store.classified.entity.ReportViewType
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassifiedStatsUseCaseImplTest {

    /**
     * JUnit creates a new instance of the class for each test method, so the test gets its own
     * server, stopped by tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun storeSeesAClassifiedsStatsAndViewsChart() {
        runBlocking {
            StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
                .create(MostFavoriteApiService::class.java).addFavoriteToFolderByName("Favourites", 900003, "detail")
        }
        // A ReportingCacheDataSource is passed alongside the remote one, and every read below goes
        // through this one repository.
        val repository = ReportingDataRepository(ReportingRemoteDataSource(StandInApi.legacyServices(server,
            StandInApi.signIn(server, "seller@example.com", "Seller1234"))), ReportingCacheDataSource())
        // ClassifiedStatsActivity (the store id is the signed-in user's id), then its views chart (ClassifiedReportsActivity).
        fun stats(classifiedId: Long): Any = awaitCallback { outcome ->
            ClassifiedStatsUseCaseImpl(repository).fetchStats("1002", classifiedId, ReportInterval.LAST_7, object : ClassifiedStatsUseCase.UseCaseCallback {
                override fun onStatsLoaded(classifiedStats: ClassifiedStats) = outcome.set(classifiedStats)
                override fun onError(error: Error) = outcome.set(error)
            })
        }
        // The first value, 7 * 24 = 168, matches the views chart below: seven days of 24 views
        // each.
        assertEquals(ClassifiedStats(7 * 24, 1, 0, ReportInterval.LAST_7), stats(900003))
        val views: List<ClassifiedReport> = awaitCallback { outcome ->
            ClassifiedReportsUseCaseImpl(repository).fetchReports("1002", 900003, ReportInterval.LAST_7, ReportViewType.CLASSIFIED_VIEW_COUNT,
                object : ClassifiedReportsUseCase.UseCaseCallback {
                    // The list arrives as MutableList<Any?> and is assigned to a
                    // List<ClassifiedReport>, so its items are read as ClassifiedReport when
                    // mapped below.
                    override fun onReportsLoaded(reportItemList: MutableList<Any?>?) = outcome.set(reportItemList)
                    override fun onError(error: Error) = outcome.set(error)
                })
        }
        // LAST_7 gives one item per day, each with count 24.
        assertEquals(List(7) { 24L }, views.map { it.count })
        // A classified outside this store's reports ends in onError, so stats returns the Error
        // and the cast to it holds.
        assertEquals("No report of classified 900004 for this store.", (stats(900004) as Error).message)
    }
}
