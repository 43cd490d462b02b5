/*
 * Exercises the per-consultant report through its two view models and through the use case
 * directly, all against one local server signed in as the store. loadReport on the list view model
 * is asynchronous. Each call is therefore followed by a wait on the state field for SUCCESS before
 * reportUsers is read. The second load picks a consultant from the user list that the first load
 * filled. The detail view model takes its period and consultant from a SavedStateHandle and its
 * section from argument. The doping test first posts a doping so that the report has a use to
 * show.
 */
package com.jalvera.arch.domain.user.impl

import androidx.lifecycle.SavedStateHandle
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.domain.pro.edr.ProReportUseCaseImp
import com.jalvera.arch.domain.pro.edr.VehicleProReportUseCaseImp
import com.jalvera.arch.domain.pro.subuser.SubUserReportUseCaseImp
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.pro.subuser.SubUserReportUseCase
import com.jalvera.arch.model.report.ReportDetail
import com.jalvera.arch.model.report.ReportFilter
import com.jalvera.arch.model.report.ReportUserDetailParams
import com.jalvera.arch.model.report.ReportStatus
import com.jalvera.arch.model.report.ReportUserPeriod
import com.jalvera.arch.model.report.ReportUserSection
import com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailViewModel
import com.jalvera.arch.ui.pro.report.subuser.list.UserReportListViewModel
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.doping.request.MultipleDopingRequest
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's per-consultant report: the sections of all users or one, and a section's detail for a chosen consultant. */
@RunWith(RobolectricTestRunner::class)
class SubUserReportTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * The defaults sign in as the store; each call signs in again and gets a token of its own.
     */
    private fun useCase(email: String = "seller@example.com", password: String = "Seller1234"): SubUserReportUseCaseImp {
        val token = StandInApi.signIn(server, email, password)
        // The legacy and the newer service share the same token, so both report endpoints see the
        // same user.
        return SubUserReportUseCaseImp(ProRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token)))
    }

    /** The screens' usage events, not under test. */
    private fun events() = ProRemoteDataSource(StandInApi.legacyServices(server), StandInApi.newService(server))

    /**
     * MyInfoUseCaseImpl gets null in place of its repository here.
     */
    private fun list(useCase: SubUserReportUseCaseImp) = UserReportListViewModel(RuntimeEnvironment.getApplication(), useCase,
        ProReportUseCaseImp(events()), VehicleProReportUseCaseImp(events()), MyInfoUseCaseImpl(null))

    @Test
    fun theStoreSeesItsListingsForAllUsersThenForOneConsultant() {
        val model = list(useCase())
        // allUsersElement asks for the figures of the whole store.
        model.loadReport(model.allUsersElement, ReportUserPeriod("Last 90 days", "LAST_90"))
        // takeIf gives null until the state is SUCCESS, so awaitOnMainLooper keeps waiting until
        // then.
        awaitOnMainLooper { model.getStateField().get().takeIf { it == DataState.SUCCESS } }
        // The seller's three classifieds and Deniz's two listings; the screen puts "all users" first.
        assertEquals("5", model.reportUsers.sections.first { it.id == "CLASSIFIED" }.value)
        // Id 0 is the all-users entry that the screen adds in front of the store's users.
        assertEquals(listOf(0, 1002, 1102, 1103), model.reportUsers.users.elements.map { it.id })
        // Index 2 selects user 1102, the same consultant the detail test uses; this time the
        // period argument is null.
        model.loadReport(model.reportUsers.users.elements[2], null)
        awaitOnMainLooper { model.getStateField().get().takeIf { it == DataState.SUCCESS } }
        val listings = model.reportUsers.sections.first { it.id == "CLASSIFIED" }
        assertEquals("2" to 5, listings.value to listings.state!!.level) // above the office average of 5 / 3
    }

    @Test
    fun aSectionsDetailComparesTheChosenConsultantWithTheOfficeAverage() {
        // The handle's keys supply the LAST_90 period and consultant 1102.
        val model = UserReportDetailViewModel(RuntimeEnvironment.getApplication(), useCase(),
            ProReportUseCaseImp(events()), VehicleProReportUseCaseImp(events()), MyInfoUseCaseImpl(null), SavedStateHandle(mapOf("key_daily_id" to "LAST_90", "key_store_user_id" to 1102)))
        // argument is set before onCreate so that the load has a section to work on.
        model.argument = ReportUserSection("CLASSIFIED", "Listings", "", "2", "listings", null, "")
        model.onCreate()
        val detail = awaitOnMainLooper { model.detail.get() }
        assertEquals("Last 90 days", (model.filter.get() as ReportFilter).selectFilter)
        // The office average is 5 listings over 3 users: 5 / 3 = 1.666…, shown as 1.7.
        assertEquals(listOf("Office average" to "1.7", "Deniz Agent" to "2"), detail.users.userList.map { it.title to it.values[0].rate })
        assertEquals("20%" to ReportStatus.UP, detail.users.userList[1].values[1].let { it.rate to it.status })
        // The third filter group lists the users; the entry with an empty id is left out, and only
        // the chosen consultant is selected.
        assertEquals(listOf("Deniz Agent"), detail.filterList[2].filterList.filter { it.selected && it.id != "" }.map { it.label })
        // The chart has 90 points for the 90-day period, and their values sum to the consultant's
        // 2 listings.
        assertEquals(90 to 2f, detail.chartList[0].data.single().data.let { it.size to it.sumOf { p -> p.value!!.toDouble() }.toFloat() })
    }

    @Test
    fun theDopingsDetailListsWhoUsedWhichDoping() {
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        // execute() runs the request synchronously, so the doping exists before the report is
        // requested.
        StandInApi.legacyServices(server, token).postMultipleDoping(MultipleDopingRequest("900001", listOf("11"))).execute()
        val detail: ReportDetail = awaitCallback { outcome ->
            useCase().getUserReportDetail(ReportUserDetailParams("DOPING"), object : SubUserReportUseCase.UseCaseDetailCallback {
                override fun onReportDetailLoaded(detail: ReportDetail) = outcome.set(detail)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }
        // Users with no doping still appear, with a count of 0.
        assertEquals(listOf("Sam Seller" to 1, "Deniz Agent" to 0, "Eda Agent" to 0), detail.dopingList!!.listByUser.map { it.title to it.value })
        // single() asserts that only one doping type was used.
        assertEquals("Showcase" to listOf("Sam Seller"), detail.dopingList!!.listByDoping.single().let { it.title to it.dopingValues.map { v -> v.title } })
    }

    @Test
    fun aBuyerHasNoConsultantReport() {
        val model = list(useCase("test@example.com", "Test1234"))
        model.loadReport(model.allUsersElement, ReportUserPeriod("Last 7 days", "LAST_7"))
        // The error arrives in the result LiveData rather than the state field, so the wait
        // filters on ERROR.
        val error = awaitOnMainLooper { model.getResultLiveData().value?.takeIf { it.state == DataState.ERROR } }
        assertEquals("Sub user reports are for stores only.", error.error!!.message)
    }
}
