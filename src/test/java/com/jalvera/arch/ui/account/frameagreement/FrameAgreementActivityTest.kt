/*
 * Opens FrameAgreementActivity and CargoAgreementActivity under Robolectric in one test, each with
 * its view model supplied to the test application beforehand. It checks the agreement text each
 * fragment shows, then that back finishes both screens. The two view models share one
 * ServicesRemoteDataSource built over a seller's token, while the application itself starts signed
 * out. A local generic helper builds either activity from its intent, takes its single fragment
 * and waits for non-blank text.
 */
package com.jalvera.arch.ui.account.frameagreement

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.impl.KvkkInfoUseCaseImp
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelFormUseCaseImpl
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelTriggerFormUseCaseImpl
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementActivity
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementFragment
import com.jalvera.arch.ui.account.cargoagreement.CargoAgreementViewModel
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
import org.robolectric.annotation.Config

/**
 * The secure-money agreement screens over the stand-in server: the frame agreement (seed "IYZICO_SUBMERCHANT_AGREEMENT")
 * and the cargo agreement (seed "PARIS_CARGO_AGREEMENT") show the server's text of their own agreement; back closes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class FrameAgreementActivityTest {

    /**
     * Created per test instance and stopped in tearDown after each test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun frameAndCargoAgreementsShowTheirServerTextsAndBackClosesThem() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        // The signed-in token goes only to the services; startSignedOut above gets no token.
        val services = ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        app.provideViewModel(FrameAgreementViewModel::class) {
            FrameAgreementViewModel(app, KvkkInfoUseCaseImp(services), ParisFunnelTriggerFormUseCaseImpl(services), ParisFunnelFormUseCaseImpl(services))
        }.provideViewModel(CargoAgreementViewModel::class) {
            CargoAgreementViewModel(app, KvkkInfoUseCaseImp(services), ParisFunnelTriggerFormUseCaseImpl(services), ParisFunnelFormUseCaseImpl(services))
        }
        /** The screen opened on [intent] and the agreement text its fragment shows once loaded (its HTML paragraph as plain text). */
        fun <F : Fragment> open(intent: Intent, text: (F) -> TextView): Pair<Activity, String> {
            // The activity class is read from the intent's component, so one helper serves both
            // screens; the !! throws if the intent names no component.
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent)
                .create().start().resume().get()
            // The cast is unchecked because F is erased, so a wrong F only fails when the text
            // lambda uses the fragment.
            @Suppress("UNCHECKED_CAST") val fragment = activity.supportFragmentManager.fragments.single() as F
            // Trimming before takeIf keeps the wait going while the view holds only whitespace.
            return activity to awaitOnMainLooper { text(fragment).text.toString().trim().takeIf { it.isNotEmpty() } }
        }

        // Both screens get the same tracking string and id 42L.
        val (frame, frameText) = open<FrameAgreementFragment>(FrameAgreementActivity.newIntent(app, "track-1", 42L)) { it.binding.get().textView }
        assertEquals("The payment provider holds the buyer's payment until the sale is completed.", frameText)
        val (cargo, cargoText) = open<CargoAgreementFragment>(CargoAgreementActivity.newIntent(app, "track-1", 42L)) { it.binding.get().agreementText }
        assertEquals("The seller ships the item with the chosen courier within three working days.", cargoText)

        // Back is pressed on each screen, and isFinishing being true for both shows that back
        // closes each one.
        listOf(frame, cargo).forEach { it.onBackPressed() }
        assertEquals(listOf(true, true), listOf(frame, cargo).map { it.isFinishing })
    }
}
