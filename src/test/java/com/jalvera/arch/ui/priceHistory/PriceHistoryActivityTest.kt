/*
 * Drives the price history activity against the local server for a seller's classified. The test
 * registers its navigator, session manager and view model factory with the test app, then builds
 * the activity for classified 900001. It reads the header and the three change rows from the
 * RecyclerView one at a time. Finally it taps the header's trend icon and checks that exactly one
 * navigation to the classified was recorded and that the activity is finishing.
 */
package com.jalvera.arch.ui.priceHistory

import android.content.Context
import com.jalvera.api.UserPreferences
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.api.session.impl.ArchSessionManagerImpl
import com.jalvera.arch.data.source.local.ClassifiedLocalDataSource
import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.classified.impl.ClassifiedPriceHistoryUseCaseImpl
import com.jalvera.arch.domain.services.bottomsheets.newcar.impl.BrandNewCarEdrUseCaseImpl
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.arch.ui.priceHistory.adapter.PriceHistoryAdapter
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.HiltTestHost
import com.jalvera.common.awaitRow
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The price history screen of the seller's classified whose price was lowered twice: its prices, and its trend info reopening the classified. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestHost::class)
class PriceHistoryActivityTest {

    /**
     * Each test instance gets its own server, which tearDown stops.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePriceChangesAreShownAndTheTrendInfoOpensTheClassified() {
        val app = (RuntimeEnvironment.getApplication() as HiltTestHost).startSignedOut(server)
        // Each entry holds the classified id and the source string from one navigateToClassified
        // call.
        val opened = mutableListOf<Pair<Long, String?>>()
        // Every other navigator call is delegated to a real LegacyAppNavigator, so only opening a
        // classified is intercepted.
        val navigator = object : LegacyAppNavigatorProvider by LegacyAppNavigator(app.configProvider) {
            override fun navigateToClassified(p0: Context, p1: Long, p2: String?) { opened += p1 to p2 }
        }
        // Signs in as the seller, so the classified's owner views its history.
        val api = StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        val repository = ClassifiedRepository(ClassifiedLocalDataSource(app), ClassifiedRemoteDataSource(api))
        // These registrations come before the activity is built, so its creation resolves the
        // navigator, the session manager and the view model from them.
        app.provide(LegacyAppNavigatorProvider::class, navigator)
            .provide(SessionManager::class, ArchSessionManagerImpl(app.model.client, UserPreferences(app), null))
            .provideViewModel(PriceHistoryViewModel::class) {
                PriceHistoryViewModel(ClassifiedPriceHistoryUseCaseImpl(repository), BrandNewCarEdrUseCaseImpl(ServicesRemoteDataSource(api)))
            }
        // handler is static state on the activity. Setting it to null first gives the no-caller
        // case that the trend click assertions expect.
        PriceHistoryActivity.handler = null
        val controller = Robolectric.buildActivity(PriceHistoryActivity::class.java,
            PriceHistoryActivity.newInstance(app, 900001L, 3530L, "track", PriceHistoryConstant.CLASSIFIED_DETAIL.value, false)).create().start().resume().visible()
        // The fragment manager must hold exactly one fragment, the price history one, for single()
        // to succeed.
        val list = (controller.get().supportFragmentManager.fragments.single() as PriceHistoryFragment).binding.get().recyclerView
        // Each call waits for the holder at position i. Rows are fetched one by one instead of all
        // at once.
        fun row(i: Int) = list.awaitRow(i)  // a row is screen high

        // The header shows the first and the current price; the rows each change, newest first.
        val header = (row(0) as PriceHistoryAdapter.PriceHeaderViewHolder).binding
        // The header gives 700.000 TL as the initial price and 650.000 TL as the current one, a
        // lowered price.
        assertEquals(listOf("700.000 TL", "650.000 TL"), listOf(header.textviewInitialPrice, header.textviewRealPrice).map { it.text.toString() })
        // Rows 1 to 3 are the three changes, newest first. The newest carries the current 650.000
        // TL, and the oldest carries the initial 700.000 TL.
        assertEquals(listOf("10.12.2026" to "650.000 TL", "06.12.2026" to "675.000 TL", "01.12.2026" to "700.000 TL"), (1..3).map {
            (row(it) as PriceHistoryAdapter.PriceDateHistoryViewHolder).binding.let { b -> b.firstText.text.toString() to b.secondText.text.toString() } })

        // The trend info, with no caller waiting, opens the classified and closes the screen.
        header.imageTrend.performClick()
        // Exactly one navigation was recorded, for id 900001 with the source "PriceHistory".
        assertEquals(listOf(900001L to "PriceHistory"), opened)
        assertTrue(controller.get().isFinishing)
    }
}
