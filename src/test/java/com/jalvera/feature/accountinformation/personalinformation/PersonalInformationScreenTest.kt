/*
 * Renders `PersonalInformationScreen` in a `ComposeHost`, with a view model wired from the same
 * use cases and module providers the app uses. It runs against a local test server holding a
 * signed-in user's record. The test reads, types and clicks through the host's semantics nodes. It
 * checks the saved first name by asking the server again, not by reading the view model. A
 * reflection proxy answers every bridge call with false or null.
 */
package com.jalvera.feature.accountinformation.personalinformation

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
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.Logger
import com.jalvera.common.logger.data.local.converter.StackTraceElementConverter
import com.jalvera.common.logger.data.repo.LoggerRepositoryImpl
import com.jalvera.common.logger.data.repo.datasource.local.LoggerLocalDataSourceImpl
import com.jalvera.common.logger.di.LoggerModule
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase
import com.jalvera.common.session.SessionFixture
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.accountinformation.AccountInformationRemoteDataSourceImpl
import com.jalvera.data.accountinformation.AccountInformationRepositoryImpl
import com.jalvera.data.accountinformation.di.AccountInformationDataModule
import com.jalvera.domain.accountinformation.usecase.accountinformation.DeleteUserPhotoUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetMyInfoUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserInformationUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.GetUserNameViewOptionsUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.InitializeKVKKInfoUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.SaveUserInformationUseCase
import com.jalvera.domain.accountinformation.usecase.accountinformation.UpdateUserNameOptionUseCase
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

/** The personal information form shows the user's record; an emptied name is refused on the form, a new one is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonalInformationScreenTest {

    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication()
    private val io = Dispatchers.IO
    /**
     * One signed-in repository serves both the view model's use cases and the test's own reads, so
     * both see the same server record.
     */
    private val repository = AccountInformationRepositoryImpl(AccountInformationRemoteDataSourceImpl(
        AccountInformationDataModule.provideAccountInformationApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        )
    ))

    @After
    fun tearDown() {
        // Closes every host opened during the test before the server goes down.
        ComposeHost.closeAll()
        server.stop()
    }

    /** The model as its Hilt factory builds it; LegacyAppBridge (needs UserRepository, out of the build) answers null/false. */
    private fun viewModel(appConfig: AppConfig, bridge: LegacyAppBridgeProvider): PersonalInformationViewModel {
        // Analytics is built from the real `LoggerModule` providers, and its `Logger` saves
        // through the logger database made here.
        val logs = LoggerRepositoryImpl(LoggerLocalDataSourceImpl(LoggerModule.provideLoggerDao(
            LoggerModule.provideLoggerDatabase(app, StackTraceElementConverter(RemoteModule.provideJson()))
        )))
        val analytics = AnalyticsLogger(
            app, appConfig, LoggerModule.provideGATracker(LoggerModule.provideGoogleAnalytics(app, appConfig), appConfig),
            Logger(SaveAnalyticLogUseCase(logs, io), ClearAnalyticLogsUseCase(logs, io)), LoggerModule.provideFirebaseAnalytics(app),
        )
        // The same session feeds the feature flag check and the view model.
        val session = SessionFixture.session(app)
        return PersonalInformationViewModel(
            SavedStateHandle(), CheckFeatureFlagUseCase(session, io), InitializeKVKKInfoUseCase(repository, io),
            GetMyInfoUseCase(repository, io), GetUserInformationUseCase(repository, io), GetUserNameViewOptionsUseCase(repository, io),
            DeleteUserPhotoUseCase(repository, io), SaveUserInformationUseCase(repository, io), UpdateUserNameOptionUseCase(repository, io),
            analytics, session, bridge,
        )
    }

    /**
     * Collects this node's own text, then the texts of all its descendants, depth first. Used to
     * match a button by its whole label.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /**
     * Reads the first name back from the server, so the checks show what was actually stored.
     */
    private fun storedFirstName() = runBlocking { GetUserInformationUseCase(repository, io)(BaseUseCase.Params()).values().single().firstname }

    @Test
    fun theFormShowsTheUserRefusesAnEmptyNameAndSavesANewOne() {
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        // Every bridge method that returns a primitive boolean gets false, and every other method
        // gets null.
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as LegacyAppBridgeProvider
        val viewModel = viewModel(appConfig, bridge)
        // The screen reads the app config, the bridge and the navigator from composition locals,
        // so all three are provided around it.
        val host = ComposeHost {
            CompositionLocalProvider(
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
            ) {
                PersonalInformationScreen(viewModel = viewModel, onBack = {})
            }
        }
        // Pairs each editable field's text with its node, in the host's node order. The index used
        // below relies on that order: index 1 is the first name.
        fun fields() = host.nodes().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.let { it.text to node } }
        // `settle` runs pending work before each look. The wait ends once some field reads "Test",
        // which shows the record has loaded.
        awaitOnMainLooper { host.settle(); fields().takeIf { fields -> fields.any { it.first == "Test" } } }
        // Expected order is email, first name, last name and phone. `take(4)` ignores any fields
        // after them.
        assertEquals(listOf("test@example.com", "Test", "User", "+90 212 555 01 01"), fields().map { it.first }.take(4))
        // The save button is the clickable node whose only text is "save".
        val save = host.nodes().first { it.config.contains(SemanticsActions.OnClick) && it.texts() == listOf("save") }

        // Error branch: an emptied name is flagged on the form and nothing is sent.
        host.type(fields()[1].second, "")
        host.click(save)
        // On failure, the message lists every text on screen.
        assertTrue(host.texts().toString(), "requiredFieldErrorMessage" in host.texts())
        // The refused save leaves the server's first name unchanged.
        assertEquals("Test", storedFirstName())

        // Typing a non-empty name must clear the required-field message before saving again.
        host.type(fields()[1].second, "Tess")
        assertTrue(host.texts().none { it == "requiredFieldErrorMessage" })
        // The save button is looked up again from the current nodes rather than reusing the
        // earlier node.
        host.click(host.nodes().first { it.config.contains(SemanticsActions.OnClick) && it.texts() == listOf("save") })
        // Polls the server until it returns "Tess", because the save completes asynchronously and
        // a single read could come too early.
        awaitOnMainLooper { storedFirstName().takeIf { it == "Tess" } }
    }
}
