package com.jalvera.classifieddetail.ui

import android.app.Activity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixterio.component.ComposeHost
import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.arch.ui.account.login.LoginRegisterRootActivity
import com.jalvera.bridge.LegacyAppNavigator
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.RadioSelectionBottomSheet
import com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet.model.RadioSelectionBottomSheetData
import com.jalvera.classifieddetail.ui.containerComponents.inforadiobutton.InfoRadioButtonItemData
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.session.SessionFixture
import com.jalvera.common.session.domain.model.UserDomainModel
import com.jalvera.common.session.domain.model.UserSessionDomainModel
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The classified detail shows the server's classified under its first tab, with its question and answer and the buyer's
 * make-offer and message buttons; a signed-out user's
 * question opens the login, and the questions refreshed on the signed-in return stay shown. The window is tall so the lazy
 * list lays out the tab's whole content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h3000dp")
class ClassifiedDetailScreenTest {

    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ComposeHost.closeAll()
        server.stop()
    }

    @Test
    fun theDetailShowsTheQuestionsAndASignedOutQuestionGoesThroughTheLogin() {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val session = SessionFixture.session(app)
        // The app's LegacyAppBridge needs UserRepository (out of the build): one that answers false/0/null.
        val bridge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAppBridgeProvider::class.java)) { _, method, _ ->
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        } as LegacyAppBridgeProvider
        val model = ClassifiedDetailFixture.viewModel(server, 900002, token, bridge, session)
        val appConfig = AppConfig(ApiHashConfig(app, DevicePreferences(app)))
        lateinit var activity: Activity
        val host = ComposeHost {
            activity = LocalContext.current as Activity
            // Parts of the screen ask hiltViewModel() for the model: it is put in the activity's store, lent without the
            // activity's default factory, so hiltViewModel() takes it from there (as AuctionScreensTest does).
            val activityStore = LocalViewModelStoreOwner.current!!.viewModelStore
            val owner = remember { object : ViewModelStoreOwner { override val viewModelStore = activityStore } }
            remember { ViewModelProvider(owner, viewModelFactory { initializer { model } })[ClassifiedDetailViewModel::class.java] }
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                LocalAppConfig provides appConfig,
                LocalLegacyAppBridge provides bridge,
                LocalLegacyAppNavigator provides LegacyAppNavigator(appConfig),
            ) {
                ClassifiedDetailScreen(onBackClick = { _, _ -> }, onSeeAllQuestionsClick = {}, navigateToQuestionList = { _, _, _ -> },
                    onClickPayment = { _, _, _, _, _, _ -> }, model = model)
            }
        }
        // The information tab (the first of the detail's tabs) with the classified's question and its answer.
        val title = "Has the scooter been serviced this year?"
        val thread = listOf("Test User", "1 yıl önce", title, "Sam Seller", "1 yıl önce", "Yes, in March, with new tyres.")
        fun threadShown(): List<String> { val texts = host.texts(); return texts.subList(texts.indexOf(title) - 2, texts.indexOf(title) + 4) }
        awaitOnMainLooper { host.settle(); title.takeIf { it in host.texts() } }
        assertTrue(host.texts().containsAll(listOf("Vehicles > Motorcycles", "Izmir / Konak", "85.000 TL", "900002")))
        assertEquals(thread, threadShown())
        host.tagged("classified_detail_screen_tab_content_information")
        // The seller takes offers and messages on it: the buyer is offered both.
        assertTrue(host.texts().toString(), app.getString(R.string.make_offer) in host.texts())
        host.tagged("classified_detail_screen_send_message")

        // Signed out, a question typed and sent opens the login; the signed-in return refreshes the questions, still shown.
        val field = host.nodes().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.RequestFocus].action!!.invoke()
        host.type(host.nodes().first { it.config.contains(SemanticsActions.SetText) }, "Is the price negotiable?")
        host.click(host.nodes().first {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInRoot.left >= field.boundsInRoot.right &&
                it.boundsInRoot.center.y in field.boundsInRoot.top..field.boundsInRoot.bottom
        })
        val login = awaitOnMainLooper { host.settle(); shadowOf(activity).nextStartedActivityForResult }
        assertEquals(LoginRegisterRootActivity::class.java.name, login.intent.component?.className)
        val user = UserDomainModel("1001", "test@example.com", "Test", "User", null, null, null, null, "5550000001", null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        session.saveUserSession(UserSessionDomainModel(token, user, emptyList(), true, false))
        awaitOnMainLooper { session.isLoggedIn.takeIf { it } }
        val before = model.uiStateFlow.value
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        awaitOnMainLooper { host.settle(); model.uiStateFlow.value.takeIf { it !== before } }
        host.settle()
        assertTrue(host.texts().toString(), title in host.texts())
        assertEquals(thread, threadShown())
    }

    /** The seller's prepared-answer sheet: the answer tapped twice is the one sent, and choosing one hides the error row. */
    @Test
    fun aPreparedAnswerTappedAgainIsTheOneSentAndTheErrorGoes() {
        val answers = listOf(InfoRadioButtonItemData("Call me."), InfoRadioButtonItemData("Write to me."))
        var sent: InfoRadioButtonItemData? = null
        val data = RadioSelectionBottomSheetData(null, null, answers, null, "Pick one", null, "Send")
        val host = ComposeHost { RadioSelectionBottomSheet(data, onSelect = { sent = it }) }
        fun send() = host.click(host.nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button })
        send()
        assertTrue("Pick one" in host.texts())
        repeat(2) { host.click(host.nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "info_button_content_item_radio" }[1]) }
        assertFalse("Pick one" in host.texts())
        send()
        assertEquals(answers[1], sent)
    }
}
