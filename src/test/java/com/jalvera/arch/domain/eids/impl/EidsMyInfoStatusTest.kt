package com.jalvera.arch.domain.eids.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.EidsValidationRemoteDataSource
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.eids.EidsCreateTransactionUseCase
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.myinfo.entity.EidsVerificationStatus
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * EidsValidationViewModel.getTextInfoWithMyInfoFetch reads the EIDS status of my info (MyInfoUseCase, whose repository
 * calls UserRemoteDataSource): VERIFIED only after the government login approved the user's transaction and it was verified.
 */
@RunWith(RobolectricTestRunner::class)
class EidsMyInfoStatusTest {

    /**
     * JUnit creates a new instance of the class for each test method, so the status starts from a
     * fresh server.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun myInfoTellsVerifiedOnlyAfterAnApprovedGovernmentLogin() {
        val token = StandInApi.signIn(server, "seller@example.com", "Seller1234")
        // Both data sources use the same token, so the transactions and my info belong to one
        // user.
        val source = EidsValidationRemoteDataSource(StandInApi.newService(server, token))
        val users = UserRemoteDataSource(StandInApi.legacyServices(server, token))
        fun status() = awaitCallback<MyInfoWrapper> { outcome ->
            users.fetchFavorites(object : BaseCallback<MyInfoWrapper> {
                override fun onSuccess(data: MyInfoWrapper?) = outcome.set(data)
                override fun onError(error: Error?) = outcome.set(error)
            })
        }.eidsVerificationStatus
        // Both use cases return flows; last() waits for the final emission, and the cast expects
        // it to be Result.Success.
        fun verify(approved: Boolean): Any? = runBlocking {
            val transaction = (EidsCreateTransactionUseCaseImpl(source).createTransaction(EidsCreateTransactionUseCase.Page.MY_ACCOUNT, null, null)
                .last() as Result.Success).data!!
            // The login address is requested with a plain OkHttpClient and no token, and the
            // response is closed at once; the transaction id passed to verifyUser is then the last
            // path segment of fullUrl.
            val login = Request.Builder().url(transaction.fullUrl + "?approved=$approved").build()
            OkHttpClient().newCall(login).execute().close()
            (EidsVerifyUserUseCaseImpl(source).verifyUser(transaction.fullUrl!!.substringAfterLast('/'), "SUCCESS").last() as Result.Success).data
        }

        assertEquals(EidsVerificationStatus.NEED_VERIFICATION, status())
        // verify(false) still passes "SUCCESS" yet returns false, so the result follows the
        // login's approval, and a refused attempt leaves the status at NEED_VERIFICATION.
        assertEquals(false, verify(false))
        assertEquals(EidsVerificationStatus.NEED_VERIFICATION, status())
        assertEquals(true, verify(true))
        assertEquals(EidsVerificationStatus.VERIFIED, status())
    }
}
