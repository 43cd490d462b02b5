/*
 * Signs in as two different users and runs CheckForceUpdateInfoUseCaseImpl for the tax-number
 * action with each token. It expects hard mode and ownership for the taxpayer account and no hard
 * mode for the test account. A new StandInServer starts for every test and is stopped after it.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.arch.domain.account.CheckForceUpdateInfoUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.paris.entity.CheckForceUpdateInfoResponse
import com.jalvera.model.paris.entity.CheckForceUpdateInfoResponse.Companion.isHardMode
import com.jalvera.model.paris.entity.CheckForceUpdateInfoResponse.Companion.isOwner
import com.jalvera.model.request.RequiredActionType
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The check that opens the forced update info screen: hard for a user with the action pending, passable otherwise. */
@RunWith(RobolectricTestRunner::class)
class CheckForceUpdateInfoUseCaseImplTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Each call signs in anew and wires AccountRemoteDataSource with that token on both the legacy
     * and the new service. awaitCallback returns whatever the use case's callback stores in o,
     * either the response or an error.
     */
    private fun check(user: String, password: String): CheckForceUpdateInfoResponse = awaitCallback { o ->
        val token = StandInApi.signIn(server, user, password)
        val dataSource = AccountRemoteDataSource(StandInApi.legacyServices(server, token), StandInApi.newService(server, token))
        CheckForceUpdateInfoUseCaseImpl(dataSource).checkForceUpdateInfo(RequiredActionType.ENTER_TAX_NUMBER, object : CheckForceUpdateInfoUseCase.Callback {
            override fun onForceUpdateInfoReceived(response: CheckForceUpdateInfoResponse?) = o.set(response!!)
            override fun onError(error: Error?) = o.set(error)
        })
    }

    @Test
    fun aPendingTaxNumberForcesTheOwnerToTheInfoScreenOthersPass() {
        val taxpayer = check("taxpayer@example.com", "Taxpayer1234")
        assertTrue(taxpayer.isHardMode && taxpayer.isOwner)
        assertFalse(check("test@example.com", "Test1234").isHardMode)
    }
}
