/*
 * Drives the campaign splash use cases against a StandInServer signed in as a test user: a
 * directive is first reported as shown, then as clicked, and refused directives come back as Error
 * values. Both use cases share one UserRemoteDataSource. JUnit builds a new instance for each test
 * method, so each test gets its own server and sign-in, and tearDown stops that server. The shown
 * helper turns the callback into a return value, so a test tells success from refusal by the
 * runtime type of what it gets back.
 */
package com.jalvera.arch.domain.services.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.services.SendCampaignClickedUseCase
import com.jalvera.arch.domain.services.SendCampaignShownUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.inapp.request.SplashCampaignClientDirectiveRequest
import com.jalvera.model.inapp.response.SplashCampaignClientDirectiveResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The campaign splash's answers to its campaign directive: shown, then clicked. */
@RunWith(RobolectricTestRunner::class)
class CampaignSplashUseCasesTest {

    private val server = StandInServer.start(0)
    /**
     * Declared after server because property initializers run top to bottom, so the server exists
     * when sign-in runs here; swapping the two lines would read server before it is set.
     */
    private val dataSource = UserRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234")))

    @After
    fun tearDown() = server.stop()

    private fun shown(uniqueId: String, userId: Long): Any = awaitCallback { o ->
        SendCampaignShownUseCaseImpl(dataSource).sendCampaignShown(SplashCampaignClientDirectiveRequest("campaignPopup", uniqueId, userId),
            object : SendCampaignShownUseCase.SendCampaignShownUseCaseCallback {
                // The !! makes a null response fail the test inside the callback instead of being
                // passed on as a result.
                override fun onCampaignShownSent(splashCampaignClientDirectiveResponse: SplashCampaignClientDirectiveResponse?) =
                    o.set(splashCampaignClientDirectiveResponse!!)
                override fun onError(error: Error?) = o.set(error)
            })
    }

    @Test
    fun aRunningCampaignIsShownThenClicked() {
        assertTrue(shown("spring-sale", 1001) is SplashCampaignClientDirectiveResponse)
        // Clicking reports the same campaign key, unique id and user as the shown call before it,
        // and its success comes back as a Boolean.
        val clicked = awaitCallback<Any> { o ->
            SendCampaignClickedUseCaseImpl(dataSource).sendCampaignClicked(SplashCampaignClientDirectiveRequest("campaignPopup", "spring-sale", 1001),
                object : SendCampaignClickedUseCase.SendCampaignClickedUseCaseCallback {
                    override fun onCampaignClickedSent(isSuccess: Boolean?) = o.set(isSuccess!!)
                    override fun onError(error: Error?) = o.set(error)
                })
        }
        assertEquals(true, clicked)
    }

    @Test
    fun anEndedCampaignOrAnotherUsersDirectiveIsRefused() {
        // Refusals are told apart by message: winter-sale is refused for its state, and
        // spring-sale is refused when a different user, 1002, sends it.
        assertEquals("The campaign is not running.", (shown("winter-sale", 1001) as Error).message)
        assertEquals("Not your campaign.", (shown("spring-sale", 1002) as Error).message)
    }
}
