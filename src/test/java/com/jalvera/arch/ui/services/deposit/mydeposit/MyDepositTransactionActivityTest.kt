/*
 * Checks the buyer's deposits screen end to end against a StandInServer. A signed-in buyer first
 * saves a basket for classified 900001 and sets its amount through the real use cases. The
 * activity is then started with a view model built over that same buyer data source. The SENT
 * tab's first row is expected to show the classified's summary, the amount and the classified
 * number. Clicking the row is expected to start DepositDetailActivity with the basket, classified,
 * track and type extras. The basket id returned by the save step links the setup to that final
 * extras check.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit

import android.widget.TextView
import com.jalvera.R
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.deposit.DepositSaveBasketUseCase
import com.jalvera.arch.domain.services.deposit.DepositUpdateBasketUseCase
import com.jalvera.arch.domain.services.deposit.impl.DepositFunnelUseCaseImpl
import com.jalvera.arch.domain.services.deposit.impl.DepositSaveBasketUseCaseImpl
import com.jalvera.arch.domain.services.deposit.impl.DepositTransactionsUseCaseImpl
import com.jalvera.arch.domain.services.deposit.impl.DepositUpdateBasketUseCaseImpl
import com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailActivity
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitRow
import com.jalvera.core.di.StandInApi
import com.jalvera.model.deposit.depositbasket.response.DepositInfo
import com.jalvera.model.deposit.depositbasket.response.DepositUpdatePriceInfo
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The buyer's deposits screen over the stand-in server: his sent deposit's row, which opens the deposit's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class MyDepositTransactionActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server, which tearDown stops.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun sentDepositShowsItsRowAndOpensItsDetail() {
        // The app is pointed at this server through startSignedOut. The setup calls below run
        // through their own source carrying the buyer's signIn token.
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        val buyer = ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
        // A 20,000 TL deposit on classified 900001, not yet paid (as the amount step of DepositAmountViewModel leaves it).
        val basketId = (awaitCallback<Any> { done ->
            DepositSaveBasketUseCaseImpl(buyer).saveBasket("900001", null, object : DepositSaveBasketUseCase.DepositSaveBasketResourceCallback {
                // Both outcomes go to the same holder, so an error also ends the wait. The cast to
                // DepositInfo then fails the test at this step, and the !! fails it if no basket
                // id came back.
                override fun onBasketSaved(response: DepositInfo) = done.set(response)
                override fun onError(error: Error) = done.set(error)
            })
        } as DepositInfo).basketItemId!!
        // Cast only so that an Error answer fails the test here; the price info itself is not
        // used.
        awaitCallback<Any> { done ->
            DepositUpdateBasketUseCaseImpl(buyer).updateBasket(basketId, "20000", object : DepositUpdateBasketUseCase.DepositUpdateBasketResourceCallback {
                override fun onBasketUpdated(response: DepositUpdatePriceInfo) = done.set(response)
                override fun onError(error: Error) = done.set(error)
            })
        } as DepositUpdatePriceInfo
        // Registered before the activity is built, so the screen's view model reads this buyer's
        // deposits.
        app.provideViewModel(MyDepositTransactionsViewModel::class) {
            MyDepositTransactionsViewModel(DepositTransactionsUseCaseImpl(buyer), DepositFunnelUseCaseImpl(buyer))
        }
        // The track id "track-3" goes in with the intent and is expected back among the detail
        // screen's extras.
        val activity = Robolectric.buildActivity(MyDepositTransactionActivity::class.java, MyDepositTransactionActivity.createIntentWithTab(app, 0, "track-3"))
            .create().start().resume().visible().get()
        // Several fragments may be attached; first picks the one whose transactionType is SENT and
        // fails if there is none.
        val sent = activity.supportFragmentManager.fragments.filterIsInstance<MyDepositTransactionFragment>().first { it.transactionType == "SENT" }
        // awaitRow waits for position 0 to be bound, since the deposits load asynchronously.
        val row = sent.recyclerView.awaitRow(0).itemView
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        // All three texts are compared as one list, so a failure shows every value. The amount
        // "20000" sent above is expected as 20,000 TL.
        assertEquals(listOf("Family car, 2018, 80,000 km", "20,000 TL", "#900001"), listOf(text(R.id.aX), text(R.id.bX), text(R.id.ZW)))

        row.performClick()
        // nextStartedActivity returns the intent the click asked to start; Robolectric records it
        // without launching the detail screen.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DepositDetailActivity::class.java.name, detail.component!!.className)
        // Extras are read by key in the order of the expected list: basket id, classified id,
        // track id, transaction type.
        assertEquals(listOf(basketId, "900001", "track-3", "SENT"), listOf("bundle_deposit_id", "bundle_deposit_classified_id",
            "bundle_deposit_track_id", "bundle_deposit_transaction_type").map { detail.getStringExtra(it) })
    }
}
