/*
 * Tests the user data the marketing tool receives after sign-in. Each lookup signs in with the
 * given credentials, builds a user data source on that token and waits for fetchUserSettings to
 * give its MarketingCloudObject. One user's identity and consents, and another's corporate and
 * phone flags, are compared as ordered lists.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.marketingcloud.MarketingCloudObject
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's data for the marketing tool, as the login screens and the pro summary load it after sign-in. */
@RunWith(RobolectricTestRunner::class)
class MarketingToolUserInfoTest {

    /**
     * Each test instance starts its own server, which tearDown stops.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    // MarketingToolUserInfoUseCaseImpl.loadUserInfo, through UserRepository.fetchMarketingCloud.
    private fun userInfo(username: String, password: String): MarketingCloudObject = awaitCallback { outcome ->
        UserRemoteDataSource(StandInApi.legacyServices(server, StandInApi.signIn(server, username, password)))
            .fetchUserSettings(object : BaseCallback<MarketingCloudObject> {
                // A success or an Error both land in the holder; the function's declared type is
                // MarketingCloudObject.
                override fun onSuccess(data: MarketingCloudObject?) = outcome.set(data)
                override fun onError(error: Error?) = outcome.set(error)
            })
    }

    @Test
    fun theSignedInUserAndHisConsentsReachTheMarketingTool() {
        val buyer = userInfo("test@example.com", "Test1234")
        // Expected values line up by position with the fields listed below: id, email, first name,
        // phone, corporate, then reach by email, phone and SMS.
        assertEquals(listOf(1001L, "test@example.com", "Test", "5550000001", false, true, false, true),
            listOf(buyer.userId, buyer.email, buyer.firstName, buyer.mobilePhone, buyer.corporate, buyer.reachByEmail, buyer.reachByPhone, buyer.reachBySMS))
        val seller = userInfo("seller@example.com", "Seller1234")
        // The second account's id differs from the first, and it is corporate and reachable by
        // phone.
        assertEquals(listOf(1002L, true, true), listOf(seller.userId, seller.corporate, seller.reachByPhone))
    }
}
