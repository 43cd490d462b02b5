/*
 * Opens MssFormActivity for a purchase created on a server started for each test instance. It
 * checks the contract HTML given to its fragment's web view, then that back finishes the activity.
 * The purchase is made with the buyer's token, while the services behind the view model use the
 * seller's token, so the contract is read from the seller's side.
 */
package com.jalvera.arch.ui.account.mssform

import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.securemoney.impl.MssFormUseCaseImpl
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelFormUseCaseImpl
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelTriggerFormUseCaseImpl
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The distance sales contract screen of a paid purchase, opened by its seller: the server's contract in its web view; back closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class MssFormActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSellerReadsHisTradesContractAndBackClosesIt() {
        // The id paidPurchase returns is the one passed to newIntent below.
        val id = paidPurchase(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val services = ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        app.provideViewModel(MssFormViewModel::class) {
            MssFormViewModel(app, MssFormUseCaseImpl(services), ParisFunnelTriggerFormUseCaseImpl(services), ParisFunnelFormUseCaseImpl(services))
        }
        val activity = Robolectric.buildActivity(MssFormActivity::class.java, MssFormActivity.newIntent(app, id, "track-1"))
            .create().start().resume().get()
        val web = (activity.supportFragmentManager.fragments.single() as MssFormFragment).binding.get().webView
        // The web view's shadow records its last loadDataWithBaseURL call; data stays null until
        // the fragment loads, so the wait ends with the HTML.
        val shown = awaitOnMainLooper { shadowOf(web).lastLoadDataWithBaseURL?.data }
        // The shown HTML doubles as the failure message, so a missing phrase prints the whole
        // contract.
        assertTrue(shown, shown.contains("Seller: seller@example.com. Buyer: test@example.com. Item: City scooter, 125 cc"))

        // Back on the only screen of the task finishes the activity, which isFinishing then
        // reports.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
