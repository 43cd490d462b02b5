/*
 * Checks the service fee Compose screen against the local server, using the real view model, use
 * case and remote data source. The test signs in, loads the fees for the "REGULAR" auction type
 * and composes the screen in a ComposeHost that reads the view model's state flow. It waits for
 * that state to arrive, reads every text on the screen and then taps the only clickable node,
 * which must call the close callback exactly once.
 */
package com.jalvera.arch.ui.london.ui.bid.servicefee

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.SavedStateHandle
import com.ixterio.component.ComposeHost
import com.jalvera.R
import com.jalvera.arch.data.source.remote.london.remote.ServiceFeeRemoteDataSource
import com.jalvera.arch.domain.london.servicefee.ServiceFeeUseCaseImpl
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The service fee page shows the buyer's fee scale the server gives for the auction type and closes from its cross. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceFeeScreenTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and tearDown
     * stops it.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        // Closes every open ComposeHost so that no composition outlives the test.
        ComposeHost.closeAll()
        server.stop()
    }

    @Test
    fun theBuyersFeeScaleIsShownAndTheCrossCloses() {
        // Builds the API service with the token from signing in, so the fee request is made as a
        // signed-in user.
        val service = StandInApi.newService(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        val model = ServiceFeeViewModel(SavedStateHandle(), ServiceFeeUseCaseImpl(ServiceFeeRemoteDataSource(service)).apply {
            dispatcher = Dispatchers.IO // as Dagger injects it
        })
        // The load starts before the screen is composed. collectAsState shows whatever state is
        // current and then recomposes when the state changes.
        model.loadServiceFee("REGULAR")
        // This counter counts calls to the close callback; the final check expects exactly one.
        var closed = 0
        // As ServiceFeeActivity composes it.
        val host = ComposeHost { ServiceFeeScreen({ closed++ }, model.serviceFeeState.collectAsState().value).OtoBidLandingPageScreen() }
        // Blocks until the state flow holds a non-null value; settle then lets the composition
        // catch up to it.
        awaitOnMainLooper { model.serviceFeeState.value }
        host.settle()

        val app = RuntimeEnvironment.getApplication()
        val texts = host.texts()
        // The message is the full text list, so a failure shows everything the screen rendered.
        assertTrue(texts.toString(), texts.containsAll(listOf(
            app.getString(R.string.service_fee_screen_title), app.getString(R.string.service_fee_table_discounted_fee_header),
            "0 TL - 500.000 TL", "4.000 TL", "3.000 TL", "6.000 TL", "5.000 TL",
            "The buyer pays the service fee once the auction is won.",
        )))
        // The seed's top band has no upper bound (maxValue null): it reads "from ... up".
        assertTrue(texts.toString(), "500.000 TL ve üzeri" in texts)

        // single() throws unless exactly one node has a click action, so this also checks that the
        // cross is the screen's only clickable element.
        host.click(host.nodes().single { it.config.contains(SemanticsActions.OnClick) })
        assertEquals(1, closed)
    }
}
