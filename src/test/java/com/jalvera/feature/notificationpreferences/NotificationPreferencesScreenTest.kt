/*
 * Checks the notification preferences screen against a StandInServer, both reading and saving. One
 * repository, signed in as the test account, backs both the view model and a later direct fetch.
 * So the value the screen saved can be read back from the server without going through the UI. The
 * test waits for the groups to load and checks the state and enabled flag of each switch. It then
 * toggles one switch, presses save, waits for the saved text, and fetches again to check the
 * stored value.
 */
package com.jalvera.feature.notificationpreferences

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.SavedStateHandle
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
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.notificationpreferences.di.NotificationPreferencesDataModule
import com.jalvera.data.notificationpreferences.repo.NotificationPreferenceRepositoryImpl
import com.jalvera.data.notificationpreferences.repo.datasource.remote.NotificationPreferencesRemoteDataSourceImpl
import com.jalvera.domain.notificationpreferences.usecase.FetchNotificationPreferencesUseCase
import com.jalvera.domain.notificationpreferences.usecase.UpdateNotificationPreferencesUseCase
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

/** The notification preferences screen shows the user's groups and switches; a toggle saved from the screen reaches the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationPreferencesScreenTest {

    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created with the instance, so it signs in against this test's server. It is shared on
     * purpose so the final fetch reads what the screen saved.
     */
    private val repository = NotificationPreferenceRepositoryImpl(NotificationPreferencesRemoteDataSourceImpl(
        NotificationPreferencesDataModule.provideNotificationPreferencesApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        )
    ))

    @After
    fun tearDown() {
        ComposeHost.closeAll()
        server.stop()
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun theSwitchesShowTheServersPreferencesAndASavedToggleIsKept() {
        // The view model is built directly on the shared repository. Its use cases dispatch to IO,
        // off the main looper that the host settles.
        val viewModel = NotificationPreferencesViewModel(
            SavedStateHandle(), FetchNotificationPreferencesUseCase(repository, Dispatchers.IO),
            UpdateNotificationPreferencesUseCase(repository, Dispatchers.IO),
        )
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        // SahiScreen reads the bridge; the app's needs UserRepository (out of the build) and nothing here calls it.
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, _, _ -> null }
        // The screen reads the app config, the bridge and the legacy navigator from composition
        // locals, so all three are provided around it.
        val host = ComposeHost {
            CompositionLocalProvider(
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge as LegacyAppBridgeProvider,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
            ) {
                NotificationPreferencesScreen(onBack = {}, viewModel = viewModel)
            }
        }
        // "Price drop on a favourite" is waited for as the sign that the whole list has been
        // composed.
        awaitOnMainLooper { host.settle(); "Price drop on a favourite".takeIf { it in host.texts() } }
        assertTrue(host.texts().containsAll(listOf("Messages", "New message", "Security alerts", "Favourites")))

        // Each row: the push switch, then the mail switch; the read-only "Security alerts" ones are disabled.
        fun switches() = host.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "switch" }
        // switches() runs a fresh node query on each call, so after a click it sees the recomposed
        // switch and not a stale snapshot.
        val on = ToggleableState.On
        val off = ToggleableState.Off
        // Six switches means three rows of push and mail. Row one is on/off, row two on/on, and
        // row three off/off, so index 4 is the third row's push switch.
        assertEquals(listOf(on, off, on, on, off, off), switches().map { it.config[SemanticsProperties.ToggleableState] })
        // Only indexes 2 and 3 carry Disabled, which are the two switches of the read-only middle
        // row.
        assertEquals(listOf(false, false, true, true, false, false), switches().map { it.config.contains(SemanticsProperties.Disabled) })
        // The save button's text is absent while nothing has changed. It is looked for by its raw
        // key, exactly as the screen shows it here.
        assertTrue(host.texts().none { it == "notification_preferences_save" })

        // Clicking switch 4 turns the third row's push preference from off to on, and the next
        // line checks this in the UI before saving.
        host.click(switches()[4])
        assertEquals(on, switches()[4].config[SemanticsProperties.ToggleableState])
        // The save control is found as a clickable node whose subtree holds the key text, so the
        // click reaches the button and not its label.
        val save = host.nodes().first { it.config.contains(SemanticsActions.OnClick) && "notification_preferences_save" in it.texts() }
        host.click(save)
        // The wait ends once the saved text shows, so the save request has finished before the
        // server is read.
        awaitOnMainLooper { host.settle(); "notification_preferences_saved".takeIf { it in host.texts() } }
        // The save button disappears again once the pending edit is cleared.
        assertTrue(host.texts().none { it == "notification_preferences_save" })
        // A new fetch on the same repository goes back to the server, and single() requires the
        // flow to emit exactly one value.
        val stored = runBlocking { FetchNotificationPreferencesUseCase(repository, Dispatchers.IO)(BaseUseCase.Params()).values().single() }
        val priceDrop = stored.notificationPreferenceGroups!!.flatMap { it.notificationPreferences.orEmpty() }
            .single { it.preferenceName == "Price drop on a favourite" }
        // The expected result is push on and mail unchanged at off, so only the clicked switch was
        // stored.
        assertEquals(true to false, priceDrop.notificationPreference?.status to priceDrop.mailPreference?.status)
    }
}
