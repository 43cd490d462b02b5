/*
 * Builds the agreement screen's model on the real use case and remote data source, calling a
 * server that the test starts and signs into, and composes the screen in a ComposeHost wired to
 * the model as its activity wires it. It waits for the model's title to load, reads the node
 * texts, clicks the node that holds the accept label, and then checks both the model's state and
 * the server's requirements.
 */
package com.jalvera.arch.ui.london.ui.bid.agreement

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ixterio.component.ComposeHost
import com.jalvera.R
import com.jalvera.arch.data.source.remote.london.remote.LondonStoreValidationRemoteDataSource
import com.jalvera.arch.domain.london.storevalidation.LondonStoreValidationUseCaseImpl
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A store reads the tender add-on agreement the server gives and accepts it from the screen's button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BidAgreementScreenTest {

    /**
     * One server per test instance, stopped in tearDown after the hosts are closed.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        ComposeHost.closeAll()
        server.stop()
    }

    @Test
    fun aStoreReadsTheAgreementAndAcceptsIt() {
        val app = RuntimeEnvironment.getApplication()
        // The service is signed in as the store whose acceptance is checked at the end.
        val service = StandInApi.newService(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        val model = BidAgreementViewModel(LondonStoreValidationUseCaseImpl(LondonStoreValidationRemoteDataSource(service)).apply {
            dispatcher = Dispatchers.IO // as Dagger injects it
        })
        // Counts calls to the back action, which the accept click must not make.
        var backs = 0
        // As BidAgreementActivity composes it.
        val host = ComposeHost {
            BidAgreementScreen(
                app.getString(R.string.bid_agreement_toolbar_title), model.getDescription().collectAsState().value,
                model.getTitle().collectAsState().value, model.getPopupContent().collectAsState().value,
                app.getString(R.string.bid_agreement_accept_button), { backs++ }, { model.accept() },
            )
        }
        // Waits until the model has a title, which means the agreement has loaded.
        awaitOnMainLooper { model.getTitle().value }
        host.settle()

        // The texts of every node, read after the host has settled on the loaded values.
        val texts = host.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(
            app.getString(R.string.bid_agreement_toolbar_title), "Tender add-on agreement",
            "The terms of bidding on auctions as a store (mobile).", app.getString(R.string.bid_agreement_accept_button),
        )))
        // Gathers a node's own text and, recursively, the texts of all its children.
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        // The first clickable node whose subtree shows the accept label.
        host.click(host.nodes().first {
            it.config.contains(SemanticsActions.OnClick) && app.getString(R.string.bid_agreement_accept_button) in it.texts()
        })
        // Waits until the model reports the acceptance.
        assertEquals(true, awaitOnMainLooper { model.getAccepted().value })
        assertEquals(0, backs)
        // The server now holds the store's acceptance: bidding no longer asks for the agreement.
        assertEquals(false, runBlocking { service.getRequirements(7001L) }.actionRequired)
    }
}
