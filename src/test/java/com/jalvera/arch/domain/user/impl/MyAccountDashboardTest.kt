package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.common.awaitBaseCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.base.entity.MyGrantsRequest
import com.jalvera.model.account.myinfo.response.MyStat
import com.jalvera.model.dashboard.response.DashboardResponse
import com.jalvera.stubserver.StandInServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my-account screen's announcements and badge counts (UserRepository's dashboard and stat calls) and the contact grants. */
@RunWith(RobolectricTestRunner::class)
class MyAccountDashboardTest {

    /**
     * A server per test instance, so announcements, messages and grants start over in each test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Signs in only when a test first uses the token, then reuses it for the rest of that test.
     */
    private val buyerToken by lazy { StandInApi.signIn(server, "test@example.com", "Test1234") }

    @Test
    fun announcementsStayNewUntilTheUserClicksThem() {
        val user = UserRemoteDataSource(StandInApi.legacyServices(server, buyerToken))
        // UserRepository.fetchDashboard (individual users) and fetchDashboardRemote (corporate ones).
        fun individual() = (awaitBaseCallback<DashboardResponse> { user.logout(it) } as DashboardResponse).announcements!!
        // Individual users get two announcements, in this order.
        assertEquals(listOf(301, 302), individual().map { it.id })
        // The corporate dashboard call gives a separate announcement list.
        assertEquals(listOf(311), (awaitBaseCallback<DashboardResponse> { user.fetchFavoriteCount(it) } as DashboardResponse).announcements!!.map { it.id })
        // MyAccountViewModel.dismissAnnouncement, through UserRepository.registerPushToken.
        assertEquals(true, awaitBaseCallback<Boolean> { user.fetchUserNotes("301", it) })
        // Results follow the order of 301 and 302, so only the announcement dismissed above has
        // stopped being new.
        assertEquals(listOf(false, true), individual().map { it.newAnnouncement })
    }

    @Test
    fun myStatCountsTheUnreadMessages() {
        // The buyer writes to the seller about 900001 as the classified detail's message form does (POST my/topics).
        val body = """{"relatedId":900001,"relatedType":"CLASSIFIED","messages":[{"content":"Is it still for sale?"}]}"""
        // A raw POST stands in for the message form, since the topic is created outside the data
        // sources.
        val request = Request.Builder().url(StandInApi.baseUrl(server) + "my/topics")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // The response is closed at once; only the stored message matters.
        StandInApi.authorizedClient(buyerToken).newCall(request).execute().close()
        // UserRepository.fetchMyStat.
        fun unread(token: String) = (awaitBaseCallback<MyStat> { UserRemoteDataSource(StandInApi.legacyServices(server, token)).fetchUserAccount(it) } as MyStat)
            .user.unreadMessages!!.normalClassifieds
        // The recipient counts one unread message, while the sender's own message leaves his count
        // at zero.
        assertEquals(listOf(1, 0), listOf(unread(StandInApi.signIn(server, "seller@example.com", "Seller1234")), unread(buyerToken)))
    }

    @Test
    fun contactGrantsTakeTheLastChoice() {
        // PostMyGrantsUseCaseImpl's call (BaseActivity.onActiveGrantsRequested / onGrantsPassive); the use case drops the answer.
        val accounts = AccountRemoteDataSource(StandInApi.legacyServices(server, buyerToken), StandInApi.newService(server, buyerToken))
        // Every grant is sent active first; the answer is ignored.
        awaitBaseCallback<Any> { accounts.fetchList(MyGrantsRequest.getFullActiveList(), it) }
        // Then every grant is sent passive, and this later choice is the one the summary must
        // show.
        awaitBaseCallback<Any> { accounts.fetchList(MyGrantsRequest.getFullPassiveList(), it) }
        // the server's summary of his grants (MobileNotificationPermissionsFragment's call): none active any more
        val summary = StandInApi.authorizedClient(buyerToken).newCall(Request.Builder().url(StandInApi.baseUrl(server) + "my/grants/summary").build())
            .execute().use { it.body!!.string() }
        // The body is the assertion message, so a failure prints what the server returned.
        assertTrue(summary, summary.contains("\"grants\":[]"))
    }
}
