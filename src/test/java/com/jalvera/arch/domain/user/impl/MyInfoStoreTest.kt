/*
 * Checks a store user's my-info data against a local server, end to end. The wrapper fetched by
 * myInfo feeds the summary mapping and supplies the store id for commitment approval. Its
 * rule-confirmation state is read again after the agreement is submitted. Order matters: the state
 * is FORCE_MALTA before submitAgreement and NONE after, so the second myInfo call must follow the
 * awaited submit result. A signed-in buyer closes the test to show that a non-store user has no
 * store and no confirmation state.
 */
package com.jalvera.arch.domain.user.impl

import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.user.UserCommitmentUseCase
import com.jalvera.arch.ui.account.agreement.CorporateMembershipViewModel
import com.jalvera.common.awaitCallback
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.account.store.entity.StoreRuleConfirmationState
import com.jalvera.model.commitment.response.UserCommitmentStatusResponse
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A store user's my info: his store as the my-account summary and the commitment screen read it, and the agreement he must confirm. */
@RunWith(RobolectricTestRunner::class)
class MyInfoStoreTest {

    /**
     * Port 0 lets the system pick a free port; each test instance gets its own server, which
     * tearDown stops.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Both callback branches set the one outcome that awaitCallback waits for, so a single call
     * blocks until the my-info answer or its error arrives.
     */
    private fun myInfo(services: ApiServices): MyInfoWrapper = awaitCallback { outcome ->
        UserRemoteDataSource(services).fetchFavorites(object : BaseCallback<MyInfoWrapper> {
            override fun onSuccess(data: MyInfoWrapper?) = outcome.set(data)
            override fun onError(error: Error?) = outcome.set(error)
        })
    }

    @Test
    fun aStoreUsersStoreOpensItsScreensUntilHeConfirmsTheAgreement() {
        val services = StandInApi.legacyServices(server, StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        val info = myInfo(services)
        // MyAccountViewModel's summary (toSummaryData reads only the wrapper, not the repository).
        val summary = MyInfoUseCaseImpl(null).toSummaryData(info)!!
        assertEquals(listOf(true, "ACTIVE", "#1E5AA8"), listOf(summary.isCorporate, summary.status, summary.themeColor))
        // Before the agreement the store is forced to confirm; this is the state that
        // submitAgreement is expected to clear further down.
        assertEquals(StoreRuleConfirmationState.FORCE_MALTA, info.storeRuleConfirmationState)
        // CommitmentConfirmViewModel.approveCommitment: the store id of my info.
        val approved = awaitCallback<Any> { outcome ->
            UserCommitmentUseCaseImpl(UserRemoteDataSource(services)).approveCommitment(info.meta?.store?.id.toString(),
                object : UserCommitmentUseCase.UseCaseCallback {
                    override fun onCommitmentStatus(response: UserCommitmentStatusResponse) = outcome.set(response)
                    override fun onError(error: Error?) = outcome.set(error)
                })
        }
        // The store id is passed as text taken from the same wrapper; if the store were null,
        // toString would send the text "null".
        assertEquals(UserCommitmentStatusResponse.APPROVED, approved)

        val agreement = CorporateMembershipViewModel(RuntimeEnvironment.getApplication(), services)
        agreement.submitAgreement()
        // awaitOnMainLooper keeps waiting until submitResult holds a value; data true means the
        // submit was accepted.
        assertEquals(true, awaitOnMainLooper { agreement.submitResult.value }.data)
        // A fresh fetch is needed because info still holds the state from before the submit.
        assertEquals(StoreRuleConfirmationState.NONE, myInfo(services).storeRuleConfirmationState)

        val buyer = myInfo(StandInApi.legacyServices(server, StandInApi.signIn(server, "test@example.com", "Test1234")))
        // For a buyer the summary is still built, but with isCorporate false, and both the store
        // and the confirmation state are null.
        assertEquals(listOf(false, null, null), listOf(MyInfoUseCaseImpl(null).toSummaryData(buyer)!!.isCorporate, buyer.meta?.store, buyer.storeRuleConfirmationState))
    }
}
