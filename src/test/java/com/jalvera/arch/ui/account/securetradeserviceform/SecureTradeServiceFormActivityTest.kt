package com.jalvera.arch.ui.account.securetradeserviceform

import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelTriggerFormUseCaseImpl
import com.jalvera.arch.domain.services.securemoney.impl.PghsFormUseCaseImpl
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.domain.payment.usecase.payment.paidPurchase
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The pre-information form of a secure-money purchase, opened by its trade id: the server's form for that trade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class SecureTradeServiceFormActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theBuyerReadsTheFormOfHisPurchase() {
        val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
        // paidPurchase returns the trade that newIntent needs, so the form shown must belong to
        // this purchase.
        val trade = paidPurchase(server, buyer)
        // Given the buyer's token so the app's own calls are made as the same user as the services
        // below.
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, buyer)
        val services = ServicesRemoteDataSource(StandInApi.legacyServices(server, buyer))
        app.provideViewModel(SecureTradeServiceFormViewModel::class) {
            SecureTradeServiceFormViewModel(app, PghsFormUseCaseImpl(services), ParisFunnelTriggerFormUseCaseImpl(services))
        }
        val activity = Robolectric.buildActivity(SecureTradeServiceFormActivity::class.java,
            SecureTradeServiceFormActivity.newIntent(app, trade, "track-3")).create().start().resume().get()
        val form = activity.supportFragmentManager.fragments.single() as SecureTradeServiceFormFragment

        // Polls until the trimmed text is non-empty; ifEmpty turns blank text into null, so a form
        // not yet loaded keeps the wait going.
        val text = awaitOnMainLooper { form.binding.get().serviceText!!.text.toString().trim().ifEmpty { null } }
        // The whole sentence is compared, so any change in the seed trade or in the form's wording
        // fails here.
        assertEquals("Pre-information form: Sam Seller sells City scooter, 125 cc to Test User for 86,700.00 TL, paid through secure money.", text)
    }

    @Test
    fun aTurnedScreenShowsTheFormOnce() {
        val buyer = StandInApi.signIn(server, "test@example.com", "Test1234")
        val trade = paidPurchase(server, buyer)
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server, buyer)
        val services = ServicesRemoteDataSource(StandInApi.legacyServices(server, buyer))
        app.provideViewModel(SecureTradeServiceFormViewModel::class) {
            SecureTradeServiceFormViewModel(app, PghsFormUseCaseImpl(services), ParisFunnelTriggerFormUseCaseImpl(services))
        }
        val activity = Robolectric.buildActivity(SecureTradeServiceFormActivity::class.java,
            SecureTradeServiceFormActivity.newIntent(app, trade, "track-3")).setup().recreate().get()

        // Exactly one form fragment must survive the recreation.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<SecureTradeServiceFormFragment>().size)
    }
}
