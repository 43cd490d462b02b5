/*
 * Checks that the my-info call returns a GENERIC client directive for the running campaign, and
 * stops returning it once the campaign splash's view model has reported that campaign as shown.
 * The legacy model signs in to a StandInServer, and the cache receiver builds the my-info request
 * that the model's client executes. The splash view model gets a UserRemoteDataSource built on
 * legacy services that carry the same sign-in token. Its shown report therefore reaches the same
 * server that answers my info, and the second my-info call sees the change.
 */
package com.jalvera.cache

import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.services.impl.SendCampaignClickedUseCaseImpl
import com.jalvera.arch.domain.services.impl.SendCampaignShownUseCaseImpl
import com.jalvera.arch.ui.campaignsplash.CampaignSplashViewModel
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.myinfo.entity.MyInfo
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The login screens' my info (GetMyInfoRequest, answered by handleGetMyInfo): a GENERIC client directive opens the
 * campaign splash, the running campaign the user has not answered; once the splash sent it shown, it is not directed again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class MyInfoCampaignDirectiveTest {

    /**
     * Port 0 lets the server take any free port; JUnit builds a new instance for each test, so
     * each test gets its own server, stopped in tearDown.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRunningCampaignOpensTheSplashUntilAnswered() {
        val model = legacyModel(server)
        val token = model.signIn("test@example.com", "Test1234").authCode
        val receiver = ObjectMemoryCacheReceiver(RuntimeEnvironment.getApplication(), model.apiClientBusId)
        // Each call executes the request again rather than caching it, so the later call reflects
        // what the server holds after the shown report.
        fun myInfo() = MyInfoWrapper(model.client.execute(receiver.buildMyInfoRequest("tr")) as MyInfo)

        val directive = myInfo().clientDirective!!
        assertEquals(listOf("GENERIC", "spring-sale", 1001L), listOf(directive.parameters?.templateType, directive.uniqueId, directive.userId))

        val users = UserRemoteDataSource(StandInApi.legacyServices(server, token))
        val splash = CampaignSplashViewModel(SendCampaignShownUseCaseImpl(users), SendCampaignClickedUseCaseImpl(users))
        splash.sendShownCampaign(directive)
        // Polls the main looper until shownResult carries data; asking for my info before then
        // could still return the directive.
        awaitOnMainLooper { splash.shownResult.value?.data }
        assertNull(myInfo().clientDirective)
    }
}
