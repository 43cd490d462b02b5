package com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport

import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalvera.R
import com.jalvera.arch.data.source.remote.ProRemoteDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.pro.impl.CompetitorAnalysisUseCaseImpl
import com.jalvera.arch.domain.pro.impl.MarketReportUseCaseImpl
import com.jalvera.arch.domain.pro.impl.MessagingMarketReportUseCaseImpl
import com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisFilterBottomSheetFragment
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/**
 * The messaging report of a member without a store: the server gives him no towns, so the screen draws no report and
 * its info dialog's button closes it. (A store's report is not drawn under Robolectric: its office count text is a hidden
 * string, shorter here than the fixed bold span 24..44 it is given.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class MessagingMarketReportActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aMemberWithoutAStoreGetsNoTownAndTheDialogClosesTheScreen() {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        val services = ServicesRemoteDataSource(StandInApi.legacyServices(server, token))
        app.provideViewModel(MessagingMarketReportViewModel::class) {
            MessagingMarketReportViewModel(MessagingMarketReportUseCaseImpl(services), CompetitorAnalysisUseCaseImpl(services),
                MarketReportUseCaseImpl(ProRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token))))
        }
        val activity = Robolectric.buildActivity(MessagingMarketReportActivity::class.java, MessagingMarketReportActivity.newIntent(app))
            .create().start().resume().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.messaging_market_report_container) as MessagingMarketReportFragment

        // The server's "Market reports are for stores only." leaves the towns empty: no town, no report, the dialog.
        val dialog = awaitOnMainLooper { ShadowDialog.getLatestDialog() as AlertDialog? }
        val binding = fragment.binding.get().apply { executePendingBindings() }
        val townName = binding.regionFilterView.getChildAt(0) as TextView  // the region row's name, bound to locationName
        assertEquals("" to null, townName.text.toString() to binding.averageMessagingTimeBarChart.data)
        assertEquals(false, activity.isFinishing)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()  // the dialog hands the click on through its handler
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun theFilterTappedBeforeItsListsArriveOpensNoSheet() {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, token)
        val services = ServicesRemoteDataSource(StandInApi.legacyServices(server, token))
        app.provideViewModel(MessagingMarketReportViewModel::class) {
            MessagingMarketReportViewModel(MessagingMarketReportUseCaseImpl(services), CompetitorAnalysisUseCaseImpl(services),
                MarketReportUseCaseImpl(ProRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token))))
        }
        val activity = Robolectric.buildActivity(MessagingMarketReportActivity::class.java, MessagingMarketReportActivity.newIntent(app))
            .create().start().resume().get()
        awaitOnMainLooper { ShadowDialog.getLatestDialog() as AlertDialog? }  // no town, so no filter list has come

        shadowOf(activity).clickMenuItem(R.id.C)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments.filterIsInstance<CompetitorAnalysisFilterBottomSheetFragment>())
    }
}
