/*
 * Covers a second user reaching the buyer's shared favourite list. Each instance signs the model
 * in as the buyer, builds an owner ApiServices on that token, and creates a Weekend list holding
 * classified 900001. The tests then sign the same model in as the seller, so owner keeps acting as
 * the buyer while model acts as the visitor. The share token is taken from the last path segment
 * of the social-media link, and the tests follow the open, copy and leave routes.
 */
package com.jalvera.ui.accountmng.favorites

import com.jalvera.api.JalveraApiException
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.base.response.FolderShareWithEmail
import com.jalvera.model.account.myinfo.response.MyFavoriteList
import com.jalvera.model.classifiedmanagement.response.GetFavoriteClassifiedsResult
import com.jalvera.stubserver.StandInServer
import com.jalvera.ui.browsing.LegacyClientApplication
import com.jalvera.ui.browsing.legacyModel
import com.jalvera.ui.browsing.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Another user's shared favourite list: opened from its link (AccountMngFavoriteClassifiedsFragment) and left (FavoriteListsFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class SharedFavoriteListVisitTest {

    private val server = StandInServer.start(0)
    private val model = legacyModel(server).also { it.signIn("test@example.com", "Test1234") }
    /**
     * The buyer's token is captured now, so owner keeps using it after the model signs in as
     * another user.
     */
    private val owner = StandInApi.legacyServices(server, model.client.userToken)
    /**
     * also adds classified 900001 to the new id, so the list holds one classified before any test
     * runs.
     */
    private val listId = (model.client.execute(model.favorites.createFavoriteList("Weekend")) as Long).also {
        model.client.execute(model.favorites.addClassifiedToFolder(it.toString(), "900001", null, null))
    }

    @After
    fun tearDown() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun lists() = model.client.execute(model.favorites.getFavoriteLists()) as List<MyFavoriteList>

    @Test
    fun visitorOpensTheListFromItsSocialMediaLink() {
        // The share token is the text after the last slash of the link that the owner's session
        // returns.
        val token = owner.getFolderShareSocialMedia(listId).execute().body()!!.data.substringAfterLast("/")
        // The switch to the seller happens only after the owner has fetched the link.
        model.signIn("seller@example.com", "Seller1234")

        // The visitor reads the list's classifieds with the token alone, without any email share.
        val result = model.client.execute(model.classifiedMngModel.getSharedFolderClassifieds(null, token)) as GetFavoriteClassifiedsResult
        assertEquals(listOf("Family car, 2018, 80,000 km"), result.getClassifieds()!!.map { it.title })
    }

    /** UrlForwardingActivity's FavoriteListShare route: the link's list is decoded, then saved as the user's own copy. */
    @Test
    fun visitorSavesACopyOfTheListFromItsLink() {
        val token = owner.getFolderShareSocialMedia(listId).execute().body()!!.data.substringAfterLast("/")
        model.signIn("seller@example.com", "Seller1234")

        // Decoding the token gives the shared folder's id and the owner's email.
        val shared = model.client.execute(model.myAccount.decodeFolderToken(token)) as FolderShareWithEmail
        assertEquals(listOf(listId, "test@example.com"), listOf(shared.folderId, shared.email))
        // saving under the seller's own user id returns true and creates the seller's copy.
        assertEquals(true, model.client.execute(model.myAccount.saveFolder(token, model.userId)))
        val copy = lists().single { it.detail!!.name == "Weekend" }
        // The copy has a new id, is owned by the seller, and keeps the one classified.
        assertEquals(listOf(true, 1), listOf(copy.detail!!.id != listId && copy.folderSharedInfo!!.isFolderOwner, copy.size))
    }

    @Test
    fun userLeavesAListSharedWithHim() {
        // The owner shares the list by email first, so the seller sees it with the same id but not
        // as owner.
        owner.postShareFavoriteFolderByEmail(listId, "seller@example.com").execute()
        model.signIn("seller@example.com", "Seller1234")
        val shared = lists().single { it.detail!!.id == listId }
        assertEquals(listOf("Weekend", false), listOf(shared.detail!!.name, shared.folderSharedInfo!!.isFolderOwner))

        // Leaving drops the shared list, so only the seller's default list remains.
        model.client.execute(model.favorites.leaveFavoriteList(listId.toString()))
        assertEquals(listOf("Favourites"), lists().map { it.detail!!.name })
        // A second leave is refused because the seller is no longer on the list.
        assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) {
            model.client.execute(model.favorites.leaveFavoriteList(listId.toString()))
        }
    }
}
