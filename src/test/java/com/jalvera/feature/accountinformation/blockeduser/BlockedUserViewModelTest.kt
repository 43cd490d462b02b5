/*
 * Drives `BlockedUserViewModel` against a local test server. One test blocks a user with a raw
 * HTTP post and builds the view model on a signed-in repository. It then waits on the main looper
 * until the list shows that user, unblocks them and waits for an empty list. The other test builds
 * the view model with no token and expects loading to end with an empty list.
 */
package com.jalvera.feature.accountinformation.blockeduser

import androidx.lifecycle.SavedStateHandle
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.data.accountinformation.AccountInformationRemoteDataSourceImpl
import com.jalvera.data.accountinformation.AccountInformationRepositoryImpl
import com.jalvera.data.accountinformation.di.AccountInformationDataModule
import com.jalvera.domain.accountinformation.usecase.blockeduser.DeleteBlockedUserUseCase
import com.jalvera.domain.accountinformation.usecase.blockeduser.FetchBlockedUserUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Blocked users: the list shows whom the user blocked and why; unblocking reloads it from the server. */
@RunWith(RobolectricTestRunner::class)
class BlockedUserViewModelTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Casts the state to Success and returns it once it is no longer loading and `ready` accepts
     * it. Otherwise the lambda yields null.
     */
    private fun BlockedUserViewModel.awaitList(ready: (BlockedUserUiState.Success) -> Boolean) =
        awaitOnMainLooper { (uiState.value as BlockedUserUiState.Success).takeIf { !it.isLoading && ready(it) } }

    @Test
    fun aBlockedSellerIsListedAndUnblocked() {
        // The same token signs both the raw block request and the Retrofit client below.
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        // The block itself goes through the legacy ApiServices.postAddBlockedUser (RalAddToUserToBlackList).
        val block = Request.Builder().url(StandInApi.baseUrl(server) + "my/blockedUsers").header("x-auth-token", token)
            .post("""{"userId":1002,"blackListReason":"FRAUD"}""".toRequestBody("application/json".toMediaType())).build()
        // The response is closed unread. Whether the block took effect is shown only by the
        // listing that follows.
        OkHttpClient().newCall(block).execute().close()

        val api = AccountInformationDataModule.provideAccountInformationApiService(StandInApi.retrofit(server, token))
        val repository = AccountInformationRepositoryImpl(AccountInformationRemoteDataSourceImpl(api))
        // Nothing in the test asks for the list, so constructing the view model must start the
        // fetch by itself.
        val viewModel = BlockedUserViewModel(
            SavedStateHandle(), FetchBlockedUserUseCase(repository, Dispatchers.IO), DeleteBlockedUserUseCase(repository, Dispatchers.IO)
        )
        // Id 1002 and reason `FRAUD` match the body posted above. The display name comes from the
        // server's record for that user.
        val listed = viewModel.awaitList { it.blockedUsers.isNotEmpty() }.blockedUsers.single()
        assertEquals(1002L, listed.id)
        assertEquals("Sam Seller", listed.prettyName)
        assertEquals("FRAUD", listed.reason)

        viewModel.deleteBlockedUser("1002")
        Thread.sleep(200)
        // The list can only become empty after the server drops the block and the view model
        // fetches the list again.
        assertEquals(emptyList<Any>(), viewModel.awaitList { it.blockedUsers.isEmpty() }.blockedUsers)
    }

    @Test
    fun theListStopsLoadingWhenItCannotBeFetched() {
        // Not signed in: the server refuses the list, and the screen must not spin for ever.
        val api = AccountInformationDataModule.provideAccountInformationApiService(StandInApi.retrofit(server))
        val repository = AccountInformationRepositoryImpl(AccountInformationRemoteDataSourceImpl(api))
        val viewModel = BlockedUserViewModel(
            SavedStateHandle(), FetchBlockedUserUseCase(repository, Dispatchers.IO), DeleteBlockedUserUseCase(repository, Dispatchers.IO)
        )
        // `{ true }` accepts any finished Success, so this returns only once loading has stopped
        // after the refused fetch.
        assertEquals(emptyList<Any>(), viewModel.awaitList { true }.blockedUsers)
    }
}
