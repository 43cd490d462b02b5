/*
 * Builds the corporate rating create view model over a repository that reaches the server through
 * a signed-in Retrofit, renders CorporateRatingCreateScreen in a ComposeHost with the composition
 * locals the screen reads, and drives it through its semantics tree. The single test waits for the
 * model's detail, checks the classified and seller texts and taps the classified card. It then
 * picks a star, a communication option and a comment and sends them. Last, it reads the rating
 * back with a new GetCorporateRatingDetailUseCase on the same repository, so the assertions check
 * what the server stored rather than what the screen holds.
 */
package com.jalvera.feature.corporaterating.create

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixterio.component.ComposeHost
import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.corporaterating.di.CorporateRatingModule
import com.jalvera.data.corporaterating.repo.CorporateRatingRepositoryImpl
import com.jalvera.domain.corporaterating.CompleteCorporateRatingUseCase
import com.jalvera.domain.corporaterating.EditCorporateRatingUseCase
import com.jalvera.domain.corporaterating.GetCorporateRatingDetailUseCase
import com.jalvera.feature.corporaterating.create.navigation.CorporateRatingCreateArg
import com.jalvera.stubserver.StandInServer
import java.lang.reflect.Proxy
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

/** The seller-rating screen draws the server's rating (classified, seller, stars); a score chosen and sent from it is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h2000dp")
class CorporateRatingCreateScreenTest {

    /**
     * JUnit 4 makes a new instance of the class for each test method, so each test gets its own
     * server, and tearDown stops it.
     */
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One repository serves the view model's three use cases and the final read-back, so all of
     * them go through the same signed-in session.
     */
    private val repository = CorporateRatingRepositoryImpl(
        CorporateRatingModule.provideCorporateRatingApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        )
    )

    @After
    fun tearDown() {
        ComposeHost.closeAll()
        server.stop()
    }

    /**
     * Collects this node's own Text values, then those of each child in turn, recursively, so a
     * card yields every text drawn anywhere inside it; clickable relies on this to find a tappable
     * node by a text in its subtree.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun theServersRatingIsShownAndAChosenScoreIsSent() {
        val io = Dispatchers.IO
        // The navigation argument goes in under "arg"; responseId 61001 is the same id used to
        // read the stored rating back at the end of the test.
        val model = CorporateRatingCreateViewModel(
            SavedStateHandle(mapOf("arg" to CorporateRatingCreateArg(trackId = "track-1", responseId = 61001))),
            CompleteCorporateRatingUseCase(repository, io), EditCorporateRatingUseCase(repository, io),
            GetCorporateRatingDetailUseCase(repository, io), null,
        )
        // The send button takes its model with hiltViewModel(), which outside a Hilt activity returns the store's one.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory only returns the already built model, so this lookup puts that same instance
        // into the owner's store for the send button to find; the returned value is discarded
        // because only the stored instance matters.
        ViewModelProvider(owner.viewModelStore, viewModelFactory { initializer { model } })[CorporateRatingCreateViewModel::class.java]
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        // SahiScreen reads the bridge; the app's needs UserRepository (out of the build) and nothing here calls it.
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, _, _ -> null }
        // opened records each classified id handed to onNavigateToClassifiedDetail, and rated
        // becomes true once onSuccessRating fires, which is the signal awaited after sending.
        val opened = mutableListOf<String?>()
        var rated = false
        val host = ComposeHost {
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge as LegacyAppBridgeProvider,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
            ) {
                CorporateRatingCreateScreen(
                    model = model, onBack = {}, onNavigateToWebView = { _, _ -> },
                    onNavigateToClassifiedDetail = { opened += it }, onSuccessRating = { rated = true },
                    onErrorEidsRating = {}, onErrorCoRating = {},
                )
            }
        }
        // The block yields null while the model's detail is missing, so the wait lasts until the
        // server's rating detail has reached the model.
        awaitOnMainLooper { host.settle(); model.detail }
        // One more settle after the detail arrives, so the composition draws it before any text is
        // read.
        host.settle()
        // The classified's card and the seller, as the server has them.
        val shown = listOf("Family car, 2018, 80,000 km", "Istanbul, Kadikoy", "650.000 TL", "Sam Seller")
        // The full list of texts is the failure message, so a failed check shows what the screen
        // actually drew.
        assertTrue(host.texts().toString(), host.texts().containsAll(shown))
        // Picks the first node that has an OnClick action and carries the text anywhere in its
        // subtree; it is queried afresh for each tap.
        fun clickable(text: String) = host.nodes().first { it.config.contains(SemanticsActions.OnClick) && text in it.texts() }
        host.click(clickable("Family car, 2018, 80,000 km"))
        // Tapping the card passes the classified's id from the server's data to the callback, and
        // exactly one navigation is expected.
        assertEquals(listOf("900001"), opened)

        // The star tagged rateStar3 is the one that ends up stored as score 4.0, checked below.
        host.click(host.tagged("rateStar3"))
        host.click(clickable("Message"))
        host.click(clickable("Write a comment"))
        val comment = "The seller answered every question, showed the car's service book and let me test drive it. Honest."
        // The comment is typed into the last node that accepts SetText, taken to be the field that
        // opened after "Write a comment" was tapped.
        host.type(host.nodes().last { it.config.contains(SemanticsActions.SetText) }, comment)
        host.click(clickable("Gönder"))
        // rated.takeIf { it } is null until onSuccessRating has run, so the wait ends only after
        // the send succeeded.
        awaitOnMainLooper { host.settle(); rated.takeIf { it } }

        // The rating is read with id 61001, the argument's responseId; single() fails unless
        // exactly one value comes back.
        val stored = runBlocking {
            GetCorporateRatingDetailUseCase(repository, io)(GetCorporateRatingDetailUseCase.Params(id = 61001)).values().single()
        }
        // The stored score, the communication option's name and the comment text must all match
        // what was chosen on the screen.
        assertEquals(4.0, stored.score?.scoreOption?.value)
        assertEquals("Message", stored.communication?.name?.name)
        assertEquals(comment, stored.comment?.text)
    }
}
