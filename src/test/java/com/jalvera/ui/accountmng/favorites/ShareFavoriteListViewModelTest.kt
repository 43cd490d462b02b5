/*
 * Tests the share-screen view model for a favourite list that the buyer creates when each test
 * instance is built. viewModel wires the three share use cases to one UserRemoteDataSource for a
 * given token, defaulting to the buyer's, and binds the view model to that list before use. shared
 * starts an email share and waits on the main looper until the shared-emails state leaves
 * FETCHING. sharedWith reads the list's sharing back through the Model client, so each view-model
 * result is checked against what the server stores.
 */
package com.jalvera.ui.accountmng.favorites

import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.source.remote.UserRemoteDataSource
import com.jalvera.arch.domain.user.impl.GetSocialMediaUrlForFavoriteListUseCaseImpl
import com.jalvera.arch.domain.user.impl.RemoveFavoriteListAccessUseCaseImpl
import com.jalvera.arch.domain.user.impl.ShareFavoriteListViaEmailUseCaseImpl
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListViewModel
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.myinfo.response.MyFavoriteList
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The share screen of a favourite list (ShareFavoriteListFragment's view model) on the legacy ApiServices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class ShareFavoriteListViewModelTest {

    private val server = StandInServer.start(0)
    private val model = legacyModel(server).also { it.signIn("test@example.com", "Test1234") }
    /**
     * The list is created after sign-in, so it belongs to the buyer, and the cast expects the
     * create request to return a Long.
     */
    private val listId = model.client.execute(model.favorites.createFavoriteList("Weekend")) as Long

    @After
    fun tearDown() = server.stop()

    /**
     * Passing another user's token makes the same view model act for that user on the buyer's list
     * id.
     */
    private fun viewModel(token: String? = model.client.userToken) = UserRemoteDataSource(StandInApi.legacyServices(server, token)).let {
        ShareFavoriteListViewModel(ShareFavoriteListViaEmailUseCaseImpl(it), RemoveFavoriteListAccessUseCaseImpl(it), GetSocialMediaUrlForFavoriteListUseCaseImpl(it))
    }.also { it.initFavoriteList(listId, null) }

    private fun shared(viewModel: ShareFavoriteListViewModel, email: String): DataResource<*> {
        viewModel.shareByEmail(email)
        // Returns as soon as the state is anything but FETCHING, so the caller gets either the
        // success or the error.
        return awaitOnMainLooper { (viewModel.sharedEmailsState.value as DataResource<*>).takeIf { it.state != DataState.FETCHING } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun sharedWith() = (model.client.execute(model.favorites.getFavoriteLists()) as List<MyFavoriteList>)
        .single { it.detail!!.id == listId }.folderSharedInfo!!.sharedWith!!.map { it.email }

    @Test
    fun listSharedByEmailIsListedAndTakenBack() {
        val viewModel = viewModel()
        // The share result's data is the list of shared emails, and it matches what the server
        // stores.
        assertEquals(listOf("seller@example.com"), shared(viewModel, "seller@example.com").data)
        assertEquals(listOf("seller@example.com"), sharedWith())

        viewModel.removeAccess("seller@example.com")
        // Waits until removeAccessState holds a value or the local email list becomes empty,
        // whichever comes first.
        awaitOnMainLooper { viewModel.removeAccessState.value ?: viewModel.sharedEmails.takeIf { it.isEmpty() } }
        assertEquals(emptyList<String>(), viewModel.sharedEmails)
        assertEquals(emptyList<String>(), sharedWith())
    }

    @Test
    fun unknownEmailAndAnotherUsersListAreRefused() {
        // An email with no account behind it gives USER_NOT_FOUND.
        assertEquals("USER_NOT_FOUND", shared(viewModel(), "nobody@example.com").error.title)
        // The seller acting on the buyer's list id gets FOLDER_NOT_FOUND, so neither refusal
        // shares the list with anyone.
        val seller = viewModel(StandInApi.signIn(server, "seller@example.com", "Seller1234"))
        assertEquals("FOLDER_NOT_FOUND", shared(seller, "test@example.com").error.title)
        assertEquals(emptyList<String>(), sharedWith())
    }

    @Test
    fun socialMediaShareGivesTheListsLink() {
        val viewModel = viewModel()
        viewModel.fetchSocialUrl()
        val url = awaitOnMainLooper { viewModel.socialUrlState.value as DataResource<*>? }.data as String
        // The link is the server's own url followed by the share path and a token. The assertion
        // message shows the url when the check fails.
        assertTrue(url, url.startsWith(server.url() + "/favoriteFolder/share/token/"))
    }
}
