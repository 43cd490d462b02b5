package com.jalvera.arch.ui.account.securemoneycorporateseller

import android.content.Context
import android.os.Looper
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelFormUseCaseImpl
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelTriggerFormUseCaseImpl
import com.jalvera.arch.domain.user.impl.IsCorporateUseCaseImpl
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.HiltTestHost
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.di.StandInApi
import com.jalvera.databinding.ViewSecureMoneyTransactionMenuItemBinding
import com.jalvera.stubserver.StandInServer
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A corporate seller's secure-money sales menu: its four rows, each opening the seller's transactions under its status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class SecureMoneyCorporateSellerActivityTest {

    /**
     * A fresh server for each test, because JUnit builds a new instance per test; tearDown stops
     * it.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun menuRowsOpenTheSellersTransactionsUnderTheirStatus() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        val opened = mutableListOf<Pair<String?, String>>()
        // Kotlin delegation sends every navigator call to the real LegacyAppNavigator except the
        // one overridden below.
        val navigator = object : LegacyAppNavigatorProvider by LegacyAppNavigator(app.configProvider) {
            // Records p1 and p2 as a pair instead of navigating; the final assert expects p1 to be
            // the track id and p2 the status.
            override fun openSecureMoneySellerTransactions(p0: Context?, p1: String?, p2: String) { opened += p1 to p2 }
        }
        val services = ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        // The navigator and the view model factory are both registered before the activity is
        // built, so they are in place when it starts.
        app.provide(LegacyAppNavigatorProvider::class, navigator).provideViewModel(SecureMoneyCorporateSellerViewModel::class) {
            SecureMoneyCorporateSellerViewModel(app, ParisFunnelFormUseCaseImpl(services), ParisFunnelTriggerFormUseCaseImpl(services), IsCorporateUseCaseImpl(app.model))
        }
        val activity = Robolectric.buildActivity(SecureMoneyCorporateSellerActivity::class.java,
            SecureMoneyCorporateSellerActivity.newIntent(app, "track-7")).create().start().resume().get()
        val fragment = activity.supportFragmentManager.fragments.single() as SecureMoneyCorporateSellerFragment
        // The rows are the direct children of sellerLayout in layout order; each must carry its
        // own data binding for the title lookup below.
        val rows = fragment.binding.get().sellerLayout.run { (0 until childCount).map { getChildAt(it) } }

        assertEquals(listOf("Kargolayacaklar\u0131m", "Al\u0131c\u0131dan Onay Beklediklerim", "Ba\u015far\u0131l\u0131 Sat\u0131\u015flar\u0131m", "\u0130ptal ve \u0130ade Edilenler"),
            rows.map { DataBindingUtil.getBinding<ViewSecureMoneyTransactionMenuItemBinding>(it)!!.titleText.text.toString() })
        // Clicks run in row order, so opened lists the statuses in that same order.
        rows.forEach { it.performClick() }
        // Every row carries the same track id that was given to newIntent.
        assertEquals(listOf("WAITING_FOR_CARGO_INFO", "WAITING_FOR_BUYER_CONFIRMATION", "SUCCESSFUL_SALE", "REFUNDED_SALE").map { "track-7" to it }, opened)
    }

    @Test
    fun aRotatedScreenKeepsOneMenu() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        val services = ServicesRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234")))
        app.provideViewModel(SecureMoneyCorporateSellerViewModel::class) {
            SecureMoneyCorporateSellerViewModel(app, ParisFunnelFormUseCaseImpl(services), ParisFunnelTriggerFormUseCaseImpl(services), IsCorporateUseCaseImpl(app.model))
        }
        val screen = Robolectric.buildActivity(SecureMoneyCorporateSellerActivity::class.java,
            SecureMoneyCorporateSellerActivity.newIntent(app, "track-7")).setup()
        // Rotated, the restored menu stays the only one.
        screen.recreate()
        // Idling runs the work posted by the recreation, such as fragment transactions, before the
        // fragments are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // A duplicate menu would show up as a second entry, for instance if both the restored
        // fragment and a newly added one stayed.
        assertEquals(listOf(SecureMoneyCorporateSellerFragment::class.java), screen.get().supportFragmentManager.fragments.map { it.javaClass })
    }
}
