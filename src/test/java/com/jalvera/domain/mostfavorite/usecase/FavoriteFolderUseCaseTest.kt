/*
 * Checks favourite folders through the module's providers: repository, remote data source and API
 * service all built on one Retrofit signed in once. The folder list starts with a single default
 * folder; adding a classified to it answers true the first time and false the second. Creating a
 * named folder with another classified then shows both folders in the list.
 */
package com.jalvera.domain.mostfavorite.usecase

import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.mostfavorite.di.MostFavoriteDataModule
import com.jalvera.domain.mostfavorite.di.MostFavoriteDomainModule
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourite classifieds: added to the default list once, and to a new named list that is then listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoriteFolderUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun favouriteIsAddedOnceAndNewListIsListed() = runBlocking {
        val token = StandInApi.signIn(server, "test@example.com", "Test1234")
        val repository = MostFavoriteDomainModule.provideRepository(
            MostFavoriteDomainModule.provideRemoteDataSource(MostFavoriteDataModule.provideApiService(StandInApi.retrofit(server, token)))
        )
        val folders = MostFavoriteDomainModule.provideGetMyFavoriteListUseCase(repository, Dispatchers.IO)
        val add = MostFavoriteDomainModule.provideAddFavoriteFolderUseCase(repository, Dispatchers.IO)

        // One emitted value that holds exactly one folder, the default.
        val default = folders(BaseUseCase.Params()).values().single().single()
        assertEquals(true, default.default)
        // The folder id goes in as a string, with an empty last parameter.
        val toDefault = AddFavoriteFolderUseCase.Params(default.id.toString(), 900001, "")
        assertEquals(listOf(true), add(toDefault).values())
        // Adding the same classified again answers false, so it is stored once.
        assertEquals(listOf(false), add(toDefault).values())

        // Creates the "Weekend" folder and adds classified 900002 to it in the same call.
        MostFavoriteDomainModule.provideCreateFavoriteFolderAndAddClassifiedUseCase(repository, Dispatchers.IO)(
            CreateFavoriteFolderAndAddClassifiedUseCase.Params("Weekend", 900002, "")
        ).values()
        // The default folder lists first, then the new one.
        assertEquals(listOf("Favourites", "Weekend"), folders(BaseUseCase.Params()).values().single().map { it.name })
    }
}
