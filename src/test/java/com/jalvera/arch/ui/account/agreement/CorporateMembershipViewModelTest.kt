/*
 * Checks the agreement flow for a store and for a buyer. onCreate loads the agreement text into
 * agreementResult, and submitAgreement posts its outcome to submitResult. submit clears
 * submitResult after reading it, so the next submit waits for a fresh value.
 */
package com.jalvera.arch.ui.account.agreement

import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.stubserver.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The corporate membership agreement: a store reads and accepts it once; a user who is not a store is refused both. */
@RunWith(RobolectricTestRunner::class)
class CorporateMembershipViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    private fun viewModel(username: String, password: String) = CorporateMembershipViewModel(RuntimeEnvironment.getApplication(),
        StandInApi.legacyServices(server, StandInApi.signIn(server, username, password)))

    /**
     * Without setting submitResult back to null, the second submit would return the first result
     * at once.
     */
    private fun submit(viewModel: CorporateMembershipViewModel) =
        viewModel.submitAgreement().let { awaitOnMainLooper { viewModel.submitResult.value }.also { viewModel.submitResult.value = null } }

    @Test
    fun aStoreReadsAndAcceptsTheAgreementOnce() {
        val store = viewModel("seller@example.com", "Seller1234")
        store.onCreate()
        // The agreement text must be loaded and must contain the store's rule sentence.
        assertTrue(awaitOnMainLooper { store.agreementResult.value }.data!!.getContent().contains("The store keeps its classifieds true"))
        assertEquals(true, submit(store).data)
        // A second submit by the same store is refused with 409 once the agreement has already
        // been accepted.
        assertEquals("409", submit(store).error.title)

        val buyer = viewModel("test@example.com", "Test1234")
        buyer.onCreate()
        // The buyer gets 403 both when reading the agreement and when submitting it.
        assertEquals("403", awaitOnMainLooper { buyer.agreementResult.value }.error.title)
        assertEquals("403", submit(buyer).error.title)
    }
}
