/*
 * Starts DepositSuccessActivity from intents made by newIntent and checks two cases. In the first,
 * a payment answer without a subtitle is expected to show its text and button, with the subtitle
 * view left empty. In the second, there is no answer at all, and the activity is still expected to
 * open with the track, payment and classified ids in its intent without finishing. Before each
 * build, a DepositSuccessViewModel over a StandInServer is registered with provideViewModel so the
 * screen uses it.
 */
package com.jalvera.arch.ui.services.deposit.success

import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.deposit.impl.DepositFunnelUseCaseImpl
import com.jalvera.common.HiltTestHost
import com.jalvera.core.di.StandInApi
import com.jalvera.model.deposit.paymentsuccess.response.DepositPaymentSuccessResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The paid deposit's success page, from a payment answer that carries no subtitle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class DepositSuccessActivityTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun anAnswerWithoutSubtitleShowsItsText() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        app.provideViewModel(DepositSuccessViewModel::class) {
            DepositSuccessViewModel(DepositFunnelUseCaseImpl(ServicesRemoteDataSource(StandInApi.legacyServices(server))))
        }
        // The subtitle is left at its default; only title, text and buttonText are given.
        val response = DepositPaymentSuccessResponse(title = "Deposit paid", text = "The seller has been told.", buttonText = "My deposits")
        val activity = Robolectric.buildActivity(DepositSuccessActivity::class.java,
            DepositSuccessActivity.newIntent(app, response, "track-1", "5001", 900001L)).setup().get()

        // single() fails unless exactly one DepositSuccessFragment is attached after setup.
        val binding = activity.supportFragmentManager.fragments.filterIsInstance<DepositSuccessFragment>().single().binding.get()
        // secondTextView is expected empty because the answer has no subtitle; the title view is
        // not among the fields checked.
        assertEquals(listOf("", "The seller has been told.", "My deposits"),
            listOf(binding.secondTextView.text.toString(), binding.thirdTextView.text.toString(), binding.button.text.toString()))
    }

    @Test
    fun aPaymentWithoutAnswerStillOpensWithItsIds() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        app.provideViewModel(DepositSuccessViewModel::class) {
            DepositSuccessViewModel(DepositFunnelUseCaseImpl(ServicesRemoteDataSource(StandInApi.legacyServices(server))))
        }
        val intent = DepositSuccessActivity.newIntent(app, null, "track-1", "5001", 900001L)
        val activity = Robolectric.buildActivity(DepositSuccessActivity::class.java, intent).setup().get()

        // If the classified id were missing, getLongExtra would give its default 0. isFinishing
        // false shows the activity did not close itself on the null answer.
        assertEquals(listOf("track-1", "5001", 900001L, false),
            listOf(intent.getStringExtra("bundle_deposit_track_id"), intent.getStringExtra("bundle_deposit_payment_id"),
                intent.getLongExtra("bundle_deposit_classified_id", 0), activity.isFinishing))
    }
}
