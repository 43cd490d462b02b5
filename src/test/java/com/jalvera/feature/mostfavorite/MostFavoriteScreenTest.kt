/*
 * Checks the most-favourite list screen from start to end against a StandInServer. Two signed-in
 * accounts first add classifieds to a favourite folder through the real use case, so the server
 * holds one favourite on one classified and two on the other. The view model, built on the
 * seller's repository, is then rendered in a ComposeHost with the composition locals the screen
 * reads. The test waits for the list and checks the card order and the count text. It then taps a
 * card and reads the intent the application starts.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.ixterio.component.ComposeHost
import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.classifieddetail.ui.navigation.ClassifiedDetailArg
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.session.SessionFixture
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.data.mostfavorite.di.MostFavoriteDataModule
import com.jalvera.domain.mostfavorite.di.MostFavoriteDomainModule
import com.jalvera.domain.mostfavorite.usecase.CreateFavoriteFolderAndAddClassifiedUseCase
import com.jalvera.domain.mostfavorite.usecase.GetMostFavoriteList
import com.jalvera.domain.mostfavorite.usecase.RemoveFromFavoritesUseCase
import com.jalvera.feature.mostfavorite.navigation.MostFavoriteArg
import com.jalvera.stubserver.StandInServer
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The most-favourite list shows the category's classifieds, most held first, with their count; a tapped card opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MostFavoriteScreenTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and
     * tearDown stops it after the host windows are closed.
     */
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ComposeHost.closeAll()
        server.stop()
    }

    /**
     * Builds the repository the same way the DI modules do: Retrofit with the given token, then
     * the API service, the remote data source and the repository. The token decides which account
     * the requests act for.
     */
    private fun repository(token: String) = MostFavoriteDomainModule.provideRepository(
        MostFavoriteDomainModule.provideRemoteDataSource(MostFavoriteDataModule.provideApiService(StandInApi.retrofit(server, token)))
    )

    /**
     * Collects texts depth-first: a node's own Text entries come first, then each child's in child
     * order. The list order follows the screen tree, which is what lets the later subList and
     * indexOf checks test on-screen order.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun theMostHeldClassifiedsAreListedAndATappedOneOpens() {
        val io = Dispatchers.IO
        // Each sign-in returns its own token, so buyer and seller act on the server as two
        // separate users.
        val buyer = repository(StandInApi.signIn(server, "test@example.com", "Test1234"))
        val seller = repository(StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        runBlocking {
            // Favourites added: 900001 once by the buyer, and 900002 by both the buyer and the
            // seller. This gives 900002 two holders and 900001 one, which is the order the list
            // assertion expects. values() runs each call to completion inside runBlocking, so the
            // favourites exist before the screen loads.
            for ((repository, id) in listOf(buyer to 900001, buyer to 900002, seller to 900002)) {
                CreateFavoriteFolderAndAddClassifiedUseCase(repository, io)(CreateFavoriteFolderAndAddClassifiedUseCase.Params("Favourites", id, "")).values()
            }
        }
        // The view model reads its argument as a JSON string under the "arg" key of
        // SavedStateHandle, so the argument is encoded the same way here.
        val arg = Json.encodeToString(MostFavoriteArg(categoryId = 3517, categoryLevel = 1, sorting = "favorites_count", top = 10))
        val viewModel = MostFavoriteViewModel(
            SavedStateHandle(mapOf("arg" to arg)), GetMostFavoriteList(seller, io), RemoveFromFavoritesUseCase(seller, io),
            SessionFixture.session(app),
        )
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        // SahiScreen and the card images read the bridge; the app's needs UserRepository (out of the build).
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, _, _ -> null }
        // The composition locals below must be in place before MostFavoriteScreen is composed,
        // because the screen and its card images read them.
        val host = ComposeHost {
            CompositionLocalProvider(
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge as LegacyAppBridgeProvider,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
            ) {
                MostFavoriteScreen(viewModel = viewModel, onBack = {})
            }
        }
        val scooter = "City scooter, 125 cc"
        // Each turn settles the composition and gives a non-null value only once the scooter title
        // is present, so the checks below run only after the list has loaded.
        awaitOnMainLooper { host.settle(); scooter.takeIf { it in host.texts() } }
        // Most held first: the scooter two users hold, then the car one user holds.
        val texts = host.texts()
        // Each card adds three texts in order: title, location and price. Six entries starting at
        // the scooter therefore cover the scooter card and then the car card, which proves the
        // classified with two holders comes first.
        assertEquals(listOf(scooter, "Izmir, Konak", "85.000 TL", "Family car, 2018, 80,000 km", "Istanbul, Kadikoy", "650.000 TL"),
            texts.subList(texts.indexOf(scooter), texts.indexOf(scooter) + 6))
        // The string resource is formatted with 2, matching the two favourite holders set up above
        // for the scooter. The assertion message dumps every text to help diagnose a failure.
        assertTrue(host.texts().toString(), app.getString(R.string.item, 2) in host.texts())

        // Takes the first clickable node whose subtree holds the scooter title, so the click lands
        // on the card and not on a bare text node.
        host.click(host.nodes().first { it.config.contains(SemanticsActions.OnClick) && scooter in it.texts() })
        // The screen starts the detail from the application context, so the started intent is read
        // from the application's shadow, with the detail argument stored under "arg".
        val opened = shadowOf(app).nextStartedActivity.extras?.get("arg") as ClassifiedDetailArg
        // The pair compares the id and the source in a single assertion, and 900002 is the
        // classified with two holders.
        assertEquals(900002L to "MOST_FAVORITE", opened.classifiedId to opened.comingFrom)
    }
}
