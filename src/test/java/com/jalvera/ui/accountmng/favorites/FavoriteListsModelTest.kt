package com.jalvera.ui.accountmng.favorites

import com.jalvera.api.JalveraApiException
import com.jalvera.api.ServiceRequest
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ServicesRemoteDataSource
import com.jalvera.arch.domain.browsing.FavoriteSearchActionUseCase
import com.jalvera.arch.domain.browsing.impl.FavoriteSearchActionUseCaseImpl
import com.jalvera.base.Model
import com.jalvera.common.awaitCallback
import com.jalvera.core.di.StandInApi
import com.jalvera.model.account.myinfo.response.MyFavoriteList
import com.jalvera.model.classifiedmanagement.response.GetFavoriteClassifiedsResult
import com.jalvera.model.favorites.response.AddFavoriteSearchResponse
import com.jalvera.model.request.AddFavoriteSearchParams
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject
import com.jalvera.model.search.classified.response.GetFavoriteSearchsResult
import com.jalvera.model.favorites.request.RalFavoriteSearchParam
import com.jalvera.arch.util.model.KeyValuePair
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

/** The favourites screen's lists (FavoriteListsFragment, FavoriteListDetailActivity) and saved searches, through Model and Client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyClientApplication::class)
class FavoriteListsModelTest {

    private val server = StandInServer.start(0)
    /**
     * Initializers run in order, so the model is signed in before token reads its userToken just
     * below.
     */
    private val model = signedInModel()
    /**
     * The !! makes construction throw if sign-in left the client without a token.
     */
    private val token = model.client.userToken!!

    @After
    fun tearDown() = server.stop()

    /** The buyer signed in as PublishClassifiedWizardTest signs in. */
    private fun signedInModel(): Model = legacyModel(server).also { it.signIn("test@example.com", "Test1234") }

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(request: ServiceRequest<*>): T = model.client.execute(request) as T

    /**
     * Each size is the number of classifieds the server reports for that list.
     */
    private fun lists() = call<List<MyFavoriteList>>(model.favorites.getFavoriteLists()).map { it.detail!!.name to it.size }

    @Test
    fun listCreatedFilledRenamedAndDeleted() {
        // The new list's id comes back as a Long, and the folder requests take it as a String.
        val id = call<Long>(model.favorites.createFavoriteList("Weekend")).toString()
        // Adding classified 900001 makes the new list's size 1, while Favourites stays at 0.
        call<Boolean>(model.favorites.addClassifiedToFolder(id, "900001", null, null))
        assertEquals(listOf("Favourites" to 0, "Weekend" to 1), lists())

        // Renaming keeps the id, so the same folder's classifieds are read back under the new
        // name.
        call<Boolean>(model.favorites.editFavoriteList(id, "Holiday"))
        val detail = call<GetFavoriteClassifiedsResult>(model.favorites.getFavoriteClassifiedsInFolder(id, false))
        assertEquals(listOf("Family car, 2018, 80,000 km"), detail.getClassifieds()!!.map { it.title })
        assertEquals(listOf("Favourites" to 0, "Holiday" to 1), lists())

        // After the delete only the default list remains.
        call<Boolean>(model.favorites.deleteFavoriteList(id))
        assertEquals(listOf("Favourites" to 0), lists())
    }

    @Test
    fun takenNamesAndTheDefaultListAreRefused() {
        // At first only the default list exists, so single() picks out its id.
        val defaultId = call<List<MyFavoriteList>>(model.favorites.getFavoriteLists()).single().detail!!.id.toString()
        // Both requests must fail: a name that differs from Favourites only in case is taken, and
        // the default list cannot be deleted.
        for (request in listOf(model.favorites.createFavoriteList("favourites"), model.favorites.deleteFavoriteList(defaultId))) {
            assertThrows(JalveraApiException.ServiceRequestFailedException::class.java) { model.client.execute(request) }
        }
        // Neither refused request changed the lists.
        assertEquals(listOf("Favourites" to 0), lists())
    }

    /** A search saved from the results screen (FavoriteSearchActionUseCase): its response, or the Error. */
    private fun saved(title: String): Any = awaitCallback { outcome ->
        FavoriteSearchActionUseCaseImpl(ServicesRemoteDataSource(StandInApi.legacyServices(server, token)))
            .saveFavoriteSearch(mapOf("category" to listOf("3530"), "query_text" to listOf("family")), AddFavoriteSearchParams(title, 30, true, false),
                object : FavoriteSearchActionUseCase.FavoriteSearchSaveCallback {
                    override fun onFavoriteSearchSaved(addFavoriteSearchResponse: AddFavoriteSearchResponse) = outcome.set(addFavoriteSearchResponse)
                    // error can be null, and a null outcome makes the tests' cast to Error throw.
                    override fun onError(error: Error?) = outcome.set(error)
                })
    }

    @Test
    fun searchSavedFromResultsIsListedOnceAndDeleted() {
        val id = (saved("Family cars") as AddFavoriteSearchResponse).favoriteSearchId
        // A second save with the same criteria and a title that differs only in case is refused
        // with FAVORITE_SEARCH_ALREADY_EXISTS.
        assertEquals("FAVORITE_SEARCH_ALREADY_EXISTS", (saved("family cars") as Error).title)

        val searches = call<GetFavoriteSearchsResult>(model.favorites.getFavoriteSearches()).getSearches()!!
        // Only one search is stored. It keeps the first title, and its criteria are joined as a
        // query string in the map's order.
        assertEquals(listOf(Triple(id, "Family cars", "category=3530&query_text=family")), searches.map { Triple(it.id, it.title, it.searchTerms) })
        call<Boolean>(model.favorites.deleteFavoriteSearch(id.toString()))
        // The search is deleted by its id as a String, after which the list of searches is empty.
        assertEquals(0, call<GetFavoriteSearchsResult>(model.favorites.getFavoriteSearches()).getSearches()!!.size)
    }

    @Test
    fun savedSearchOpenedAndEdited() {
        val id = (saved("Family cars") as AddFavoriteSearchResponse).favoriteSearchId
        fun detail() = call<FavoriteSearchDetailObject>(model.favorites.getFavoriteSearchDetail(id.toString()))
        // The detail's form data gives back the saved criteria as a map from each key to a list of
        // values.
        assertEquals(mapOf("category" to listOf("3530"), "query_text" to listOf("family")), detail().searchMeta!!.getFormData())

        // The edit sets a new title and flips the two flags, which read back as email false and
        // push true.
        val edit = RalFavoriteSearchParam("Cheap family cars", 30, false, true)
        // Saving under the existing id replaces the criteria, so price_max 500000 takes the place
        // of query_text.
        call<Boolean>(model.resources.myResource.addFavoriteSearchWithParameters(id, edit, listOf(KeyValuePair("category", "3530"), KeyValuePair("price_max", "500000"))))
        val edited = detail()
        assertEquals(listOf("Cheap family cars", false, true), listOf(edited.title, edited.email, edited.push))
        assertEquals(mapOf("category" to listOf("3530"), "price_max" to listOf("500000")), edited.searchMeta!!.getFormData())
    }
}
