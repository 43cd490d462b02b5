/*
 * Tests that answering the data-protection sheet clears the my-info flag that asks for it. It
 * reads the flag through a user data source and expects it set. It then sends the viewed mark
 * through a services data source on the same signed-in API. Because that call takes no callback,
 * the test polls my-info until the flag turns false.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My account's data-protection sheet (MyAccountViewModel.markGdprViewed): once answered, my-info no longer asks for it. */
@RunWith(RobolectricTestRunner::class)
class GDPRViewedUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun anAnsweredSheetIsNoLongerShown() {
        // One signed-in API backs both the my-info reads and the viewed mark, so both act on the
        // same user.
        val api = StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        // Each call asks my-info afresh through fetchFavorites and returns only its showGDPR
        // value.
        fun showGdpr() = awaitCallback<MyInfoWrapper> { outcome ->
            UserRemoteDataSource(api).fetchFavorites(object : BaseCallback<MyInfoWrapper> {
                override fun onSuccess(data: MyInfoWrapper?) = outcome.set(data)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }.showGDPR
        // A new user is still asked to view the sheet.
        assertEquals(true, showGdpr())
        GDPRViewedUseCaseImpl(ServicesRemoteDataSource(api)).sendGDPRViewed()
        // sendGDPRViewed has no callback, so the test keeps reading my-info on the main looper
        // until the flag reads false.
        awaitOnMainLooper { showGdpr().takeIf { it == false } }
    }
}
