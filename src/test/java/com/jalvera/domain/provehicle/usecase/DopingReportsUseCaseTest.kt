/*
 * Tests the seller's doping report through the use case from DopingReportsDomainModule and the
 * doping usages through DopingUsagesPagingSource, which is loaded directly. Both share one
 * Retrofit service signed in as the seller. The repository is built from that service and a remote
 * data source over it. One test reads the LAST_7 report, pages the usages and checks that a
 * deleted classified drops out. The other checks a refused user id, which the use case throws and
 * the paging source returns as LoadResult.Error.
 */
package com.jalvera.domain.provehicle.usecase

import androidx.paging.PagingSource
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.provehicle.di.DopingReportsModule
import com.jalvera.data.provehicle.remote.model.DopingUsageItem
import com.jalvera.data.provehicle.repo.DopingReportsApiService
import com.jalvera.data.provehicle.repo.datasource.DopingUsagesPagingSource
import com.jalvera.domain.provehicle.di.DopingReportsDomainModule
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Doping reports: the seller's daily report and its doping usages page by page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DopingReportsUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Kept as a field because the raw request below sends it in the x-auth-token header.
     */
    private val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
    private val api: DopingReportsApiService = DopingReportsModule.provideDopingReportsApiService(StandInApi.retrofit(server, token))
    /**
     * The repository comes from the module factories, with the api passed both inside the data
     * source and directly.
     */
    private val repository = DopingReportsDomainModule.provideRepository(DopingReportsDomainModule.provideRemoteDataSource(api), api)

    /** The repository's usage pages, as its Pager loads them (page key, ten a page). */
    private fun usagePage(selectedUserIds: String?, page: Int?) = runBlocking {
        // A Refresh with a null key loads the first page; 10 is the load size and placeholders are
        // off.
        DopingUsagesPagingSource(api, selectedUserIds, "LAST_7").load(PagingSource.LoadParams.Refresh(page, 10, false))
    }

    @Test
    fun reportAndUsagesOfTheSellersClassifieds() = runBlocking {
        val response = DopingReportsDomainModule.provideGetDopingReportsUseCase(repository, Dispatchers.IO)(
            GetDopingReportsUseCase.Params(selectedUserIds = null, period = "LAST_7")
        ).values().single()
        val report = response.chart!!.report!!
        // Seven report items; the last has 2 classifieds and 2 dopings, and the totals are 9
        // dopings and 385 views.
        assertEquals(7, report.items!!.size)
        assertEquals(2, report.items!!.last().classifiedCount)
        assertEquals(2, report.items!!.last().dopingCount)
        assertEquals(9L, report.totalDopingCount)
        assertEquals(385L, report.totalViewCount)
        assertEquals(4, response.chart!!.chartTitles!!.size)
        // Of the period options only LAST_7, the one requested, is selected.
        assertEquals("LAST_7", response.period!!.single { it.selected == true }.value)

        val first = usagePage(null, null) as PagingSource.LoadResult.Page<Int, DopingUsageItem>
        assertEquals(listOf("Showcase", "Urgent"), first.data.map { it.dopingName })
        assertEquals(listOf(true, false), first.data.map { it.hasAvailableDoping })
        assertEquals("Family car, 2018, 80,000 km", first.data[0].title)
        // nextKey 1 leads to a second page that is empty with a null nextKey, so paging ends after
        // two usages.
        assertEquals(1, first.nextKey)
        val last = usagePage(null, 1) as PagingSource.LoadResult.Page<Int, DopingUsageItem>
        assertTrue(last.data.isEmpty())
        assertNull(last.nextKey)

        // A classified the seller deleted (ClassifiedMngModel's PUT my/classifieds/{id}) leaves the usages.
        OkHttpClient().newCall(Request.Builder().url(StandInApi.baseUrl(server) + "my/classifieds/900001").header("x-auth-token", token)
            .put("""{"deletePassivatedClassifieds":true}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // After the delete only Urgent remains, so the Showcase usage belonged to 900001.
        assertEquals(listOf("Urgent"), (usagePage(null, null) as PagingSource.LoadResult.Page).data.map { it.dopingName })
    }

    @Test
    fun anotherUsersIdIsRefusedAndANonNumericIdSendsNone() = runBlocking<Unit> {
        val getReports = DopingReportsDomainModule.provideGetDopingReportsUseCase(repository, Dispatchers.IO)
        // assertThrows needs a plain lambda, hence the nested runBlocking; the error is raised
        // when values() collects.
        val refused = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { getReports(GetDopingReportsUseCase.Params(selectedUserIds = "1001", period = "LAST_7")).values() }
        }
        assertEquals("User 1001 is not one of your users.", refused.error?.clientMessage)
        // The paging source does not throw: it returns LoadResult.Error holding an ApiException
        // with the same client message.
        val refusedPage = usagePage("1001", null) as PagingSource.LoadResult.Error
        assertEquals(refused.error?.clientMessage, (refusedPage.throwable as SahiException.ApiException).error?.clientMessage)

        // "-1001" is accepted and gives the same results as no selection: 9 dopings and both
        // usages.
        val all = getReports(GetDopingReportsUseCase.Params(selectedUserIds = "-1001", period = "LAST_7")).values().single()
        assertEquals(9L, all.chart!!.report!!.totalDopingCount)
        assertEquals(2, (usagePage("-1001", null) as PagingSource.LoadResult.Page).data.size)
    }
}
