/*
 * Covers two network steps of device attestation against a local server, using services without a
 * signed-in token. The first test asks whether the sample request comes back attested. The second
 * sends the report of a failed platform check. The repository is assembled from the Huawei remote
 * source, the local source, the application remote source, the legacy client and the app's config
 * provider.
 */
package com.jalvera.arch.repository

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.data.source.local.AttestationLocalDataSource
import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource
import com.jalvera.arch.data.source.remote.attestation.impl.HuaweiAttestationRemoteDataSource
import com.jalvera.base.ApiApplication
import com.jalvera.common.awaitBaseCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.attestation.request.AttestationErrorEdrRequest
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app start's device attestation check (ApiApplication's SendSampleAttestationRequestUseCase) on an HMS device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class AttestationRepositoryTest {

    /**
     * Each test instance gets its own server on a free port, which tearDown stops.
     */
    private val server = StandInServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as ApiApplication
    /**
     * No credentials are given here, so these services make unsigned-in calls.
     */
    private val services = StandInApi.legacyServices(server)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSampleRequestOfAnUnattestedDeviceIsNotAttested() {
        // Every dependency is built from the same app and services, so all of them talk to this
        // test's server.
        val repository = AttestationRepository(AttestationLocalDataSource(app), HuaweiAttestationRemoteDataSource(app, services),
            ApplicationRemoteDataSource(services, app.configProvider), legacyModel(server).client, app.configProvider)
        // The seed's feature flags leave DEVICE_ATTESTATION off, so the sample request goes without a token.
        assertEquals(false, awaitBaseCallback<Boolean?> { repository.checkAttestationEnabled(it) })
    }

    @Test
    fun theFailedPlatformCheckIsReported() {
        // AttestationRemoteDataSource.sendAttestationErrorEdrRequest's report of a Safety Detect failure (its answer is ignored there).
        val report = AttestationErrorEdrRequest(1, "HMS Safety Detect is not available")
        // The call is enqueued and runs asynchronously; awaitBaseCallback waits for ApiCallback to
        // pass the result on, and true means the report was accepted.
        assertEquals(true, awaitBaseCallback<Boolean?> { services.postAttestationError(report).enqueue(ApiCallback(it)) })
    }
}
