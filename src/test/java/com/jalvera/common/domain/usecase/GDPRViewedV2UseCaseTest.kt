/*
 * Signs in to a StandInServer and reads the notice list from my-info through the callback-based
 * UserRemoteDataSource. It then reports that list as viewed through GDPRViewedV2UseCase over
 * Retrofit. Both clients use the same token, so the second my-info read has to reflect the report.
 */
package com.jalvera.common.domain.usecase

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.common.awaitCallback
import com.jalvera.common.data.di.UsersModule
import com.jalvera.common.data.repo.UsersRepositoryImpl
import com.jalvera.common.data.repo.datasource.UsersRemoteDataSourceImpl
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The auction screens (AuctionSessionViewModel and the others) show the London data-protection notice when my-info's
 * showGDPRList (LegacyAppBridge.getHistory) names it, and report the list as viewed: my-info then no longer names it.
 */
@RunWith(RobolectricTestRunner::class)
class GDPRViewedV2UseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aNoticeReportedAsViewedIsNoLongerListed() = runBlocking {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val users = UserRemoteDataSource(StandInApi.legacyServices(server, token))
        // Turns the callback call into a returned value: the success callback sets the wrapper,
        // the error callback sets the Error, and showGDPRList is read from the result.
        fun pending() = awaitCallback<MyInfoWrapper> { outcome ->
            users.fetchFavorites(object : BaseCallback<MyInfoWrapper> {
                override fun onSuccess(data: MyInfoWrapper?) = outcome.set(data)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }.showGDPRList
        // The list read here is passed unchanged as the use case's parameter.
        val shown = pending()!!
        assertEquals(listOf("GENERAL_DATA_PROTECTION_REGULATION_LONDON"), shown)

        val repository = UsersRepositoryImpl(UsersRemoteDataSourceImpl(UsersModule.provideUsersApiServices(StandInApi.retrofit(server, token))))
        // single() requires exactly one emitted value, and that value must be true.
        assertEquals(true, GDPRViewedV2UseCase(repository, Dispatchers.IO)(GDPRViewedV2UseCase.Params(shown)).values().single())
        // After the report an empty list is expected, not null.
        assertEquals(emptyList<String>(), pending())
    }
}
