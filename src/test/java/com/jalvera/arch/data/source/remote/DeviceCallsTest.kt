package com.jalvera.arch.data.source.remote

import com.jalvera.api.DevicePreferences
import com.jalvera.app.main.config.ApiHashConfig
import com.jalvera.app.main.config.AppConfig
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.attestation.impl.HuaweiAttestationRemoteDataSource
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.common.awaitBaseCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device's push token as ApplicationRepository sends it, and the exchange of an attestation verdict. */
@RunWith(RobolectricTestRunner::class)
class DeviceCallsTest {

    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication()
    private val android = JalveraServicesFactory.PLATFORM_ANDROID

    @After
    fun tearDown() = server.stop()

    private fun source(token: String?) =
        ApplicationRemoteDataSource(StandInApi.legacyServices(server, token), AppConfig(ApiHashConfig(app, DevicePreferences(app))))

    @Test
    fun thePushTokenIsRegisteredRenewedAndLeftToTheDevice() {
        val buyer = source(StandInApi.signIn(server, "test@example.com", "Test1234"))
        // ApplicationRepository.registerDeviceToken: a first token, then a new one in place of the stored one.
        assertEquals("push-1", awaitBaseCallback<String> { buyer.sendFeedback("push-1", android, it) })
        assertEquals("push-2", awaitBaseCallback<String> { buyer.saveSettings("push-1", "push-2", android, it) })
        // syncDeviceToken after sign-out (LogoutActivity): the stored token is unregistered from the user.
        assertEquals("push-2", awaitBaseCallback<String> { source(null).loadSettings("push-2", android, it) })
        assertEquals("4", (awaitBaseCallback<String> { source(null).sendFeedback("push-3", android, it) } as Error).title)
    }

    @Test
    fun anUnattestedDeviceGetsNoShortToken() {
        // AttestationRepository.retrieveAttestationToken's exchange of the platform's verdict.
        val refused = awaitBaseCallback<Any> {
            HuaweiAttestationRemoteDataSource(app, StandInApi.legacyServices(server)).sendShortenAttestationTokenRequest("verdict", it)
        }
        assertEquals("DEVICE_NOT_ATTESTED", (refused as Error).title)
    }
}
