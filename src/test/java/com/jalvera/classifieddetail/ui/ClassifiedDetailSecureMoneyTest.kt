/*
 * Drives the secure money check through a ClassifiedDetailViewModel built by
 * ClassifiedDetailFixture for classified 900001 and a signed-in buyer. The check's result is read
 * from the model's state flows. The popup carried in the result is then decoded with the app's
 * Json configuration.
 */
package com.jalvera.classifieddetail.ui

import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWarningPopupResponse
import com.jalvera.classifieddetail.data.remote.model.paris.SecureMoneyWithMessagesResponse
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.classifiedmng.messages.constants.MessagesSteps
import kotlinx.serialization.json.decodeFromJsonElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The detail's secure money button (InformationListScreen): its check's answer reaches the screen's secure money state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassifiedDetailSecureMoneyTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own server, stopped in tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSecureMoneyButtonGetsTheServersNextStep() {
        val model = ClassifiedDetailFixture.viewModel(server, 900001, StandInApi.signIn(server, "test@example.com", "Test1234"))
        // The request runs asynchronously, so its outcome is read only from the state flows below.
        model.createCheckSecureMoneyRequest()
        // The wait ends on either a phone-state value or the first error; if an error arrives
        // first, the cast below fails and the test ends there.
        val answer = awaitOnMainLooper { model.userPhoneStateFlow.value ?: model.errorState.value?.errorList?.firstOrNull() }
        assertEquals(MessagesSteps.WARNING_POPUP, (answer as SecureMoneyWithMessagesResponse).messagesStep)
        // element.data is a JsonElement that is decoded after the fact, so it uses the same Json
        // configuration as RemoteModule.
        val popup = RemoteModule.provideJson().decodeFromJsonElement<SecureMoneyWarningPopupResponse>(answer.element!!.data!!)
        assertEquals("This classified is not sold with secure money.", popup.message)
    }
}
