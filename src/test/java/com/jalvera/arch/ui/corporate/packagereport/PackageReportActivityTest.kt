package com.jalvera.arch.ui.corporate.packagereport

import android.content.Context
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.UserDataSource
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.user.impl.PackageReportsUseCaseImpl
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.awaitRow
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.di.StandInApi
import com.jalvera.databinding.ItemPackageReportsBindingImpl
import com.jalvera.model.report.base.response.PackagePeriodsResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The store's package report screen over the stand-in server: a month's package usage, another month picked, a package's report for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class PackageReportActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPickedMonthShowsItsPackageUsageAndOpensItsReport() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        // Each report request is stored as its three values p1, p2 and p3.
        val opened = mutableListOf<List<Long?>>()
        val navigator = object : LegacyAppNavigatorProvider by LegacyAppNavigator(app.configProvider) {
            // Recorded instead of opening the report; every other navigator call goes to the real
            // one.
            override fun openProductUsageReport(p0: Context, p1: Long?, p2: Long?, p3: Long?) { opened += listOf(p1, p2, p3) }
        }
        val api = StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        app.provide(LegacyAppNavigatorProvider::class, navigator)
            .provideViewModel(PackageReportViewModel::class) { PackageReportViewModel(PackageReportsUseCaseImpl(UserRemoteDataSource(api))) }
        // visible() attaches the activity's window so the lists lay out and their rows can be
        // found.
        val activity = Robolectric.buildActivity(PackageReportActivity::class.java, PackageReportActivity.newIntent(app)).create().start().resume().visible().get()
        val binding = (activity.supportFragmentManager.fragments.single() as PackageReportFragment).binding.get()
        // Retries until the first package row shows the given count, then returns that row's
        // product name, normal count and remaining count texts; a row still showing the earlier
        // month's numbers keeps the wait going.
        fun usage(count: String) = awaitOnMainLooper {  // the first package's row once it shows [count] listings within the limit
            ((binding.secondList.awaitRow(0) as PackageReportAdapter.PackageReportViewHolder).binding as ItemPackageReportsBindingImpl)
                .takeIf { it.normalCountText.text.toString() == count }
        }.let { listOf(it.productName, it.normalCountText, it.remainingCountText).map { v -> v.text.toString() } }

        // This month's (the clock's) usage shows first; the picker lists the store's invoice months, newest first, and
        // picking November shows November's usage.
        binding.secondList.awaitRow(0)
        // The picker's first row is November, as the start and end checked below confirm.
        val november = binding.firstList.awaitRow(0) as PackagePeriodSpinnerAdapter.PeriodSpinnerViewHolder
        assertEquals("01.11.2026" to "30.11.2026", november.period.start to november.period.end)
        november.itemView.performClick()
        // After the pick, the first package reads 0 used and 2 remaining.
        assertEquals(listOf("Real estate listings", "0", "2"), usage("0"))

        // The package opens its usage report for the picked month.
        binding.secondList.awaitRow(0).itemView.performClick()
        // The package id 401 comes with two period bounds which, read as milliseconds, lie
        // 2,591,999,000 apart: 30 days less one second, from the period's start to the last second
        // of its end day.
        assertEquals(listOf(listOf(401L, 1793491200000L, 1796083199000L)), opened)
    }

    @Test
    fun periodsWithoutACurrentMonthLeaveTheScreenOpen() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        val source = UserRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        // The store's invoice months as the server gives them, but with no current month.
        val noCurrentMonth = object : UserDataSource by source {
            // The incoming callback has a star type, so it is cast back to the response type that
            // this call delivers.
            @Suppress("UNCHECKED_CAST")
            override fun fetchCommitment(callback: BaseCallback<*>) = source.fetchCommitment(object : BaseCallback<PackagePeriodsResponse> {
                override fun onSuccess(response: PackagePeriodsResponse) = (callback as BaseCallback<PackagePeriodsResponse>).onSuccess(response.copy(currentPeriod = null))
                // Errors pass through unchanged.
                override fun onError(error: Error) = callback.onError(error)
            })
        }
        val viewModel = PackageReportViewModel(PackageReportsUseCaseImpl(noCurrentMonth))
        app.provideViewModel(PackageReportViewModel::class) { viewModel }
        val activity = Robolectric.buildActivity(PackageReportActivity::class.java, PackageReportActivity.newIntent(app)).create().start().resume().visible().get()

        // The months arrive and no month's report is asked for; the screen stays.
        assertNull(awaitOnMainLooper { viewModel.periodsData.value }.data!!.currentPeriod)
        // With no current month, no period gets selected.
        assertNull(viewModel.getSelectedPeriod())
        // The screen stays open despite the missing month.
        assertFalse(activity.isFinishing)
    }
}
