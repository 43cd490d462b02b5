/*
 * Opens classified 900001 through GetClassifiedDetailUseCase and checks its title, price,
 * breadcrumb, image count and favourite state. It then saves the classified to the user's default
 * favourite folder and opens it again to see isFavorite turn true. A second test checks that an
 * unknown id surfaces the server's message through SahiException.ApiException. Each test builds
 * its repository with a fresh sign-in to a StandInServer on a free port.
 */
package com.jalvera.classifieddetail.domain.usecase

import android.content.Context
import com.jalvera.classifieddetail.data.di.ClassifiedDetailModule
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepositoryImpl
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailLocalDataSource
import com.jalvera.classifieddetail.data.repo.detail.datasource.ClassifiedDetailRemoteDataSource
import com.jalvera.classifieddetail.domain.usecase.favorite.AddFavoriteFolderUseCase
import com.jalvera.classifieddetail.domain.usecase.favorite.GetFavoriteListUseCase
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Classified detail: a signed-in visitor opens a classified, saves it to a favourite folder and sees it saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassifiedDetailUseCaseTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    /**
     * Each call signs in again and builds fresh local and remote sources, so the test that needs
     * one repository for several calls must keep it.
     */
    private fun repository(): ClassifiedDetailRepositoryImpl {
        val context: Context = RuntimeEnvironment.getApplication()
        val api = ClassifiedDetailModule.provideApiService(
            StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
        )
        val local = ClassifiedDetailLocalDataSource(
            ClassifiedDetailModule.provideDataStore(context),
            ClassifiedDetailModule.provideVisitedClassifiedsSharedPreferences(context),
            RemoteModule.provideJson()
        )
        return ClassifiedDetailRepositoryImpl(local, ClassifiedDetailRemoteDataSource(api))
    }

    @Test
    fun detailShowsTheClassifiedAndItsFavouriteState() = runBlocking {
        val repository = repository()
        // Runs the use case again on each call, so the second open reflects the save made in
        // between.
        suspend fun open() = GetClassifiedDetailUseCase(repository, Dispatchers.IO)(GetClassifiedDetailUseCase.Params(900001)).values().single()

        val detail = open()
        assertEquals("Family car, 2018, 80,000 km", detail.title)
        // A delta of 0.0 makes the price comparison exact.
        assertEquals(650000.0, detail.price, 0.0)
        assertEquals(listOf("Vehicles", "Cars"), detail.categoryBreadcrumb!!.map { it.label })
        assertEquals(3, detail.images!!.size)
        assertFalse(detail.isFavorite)

        // single fails if the list has no default folder or more than one.
        val folder = GetFavoriteListUseCase(repository, Dispatchers.IO)(object : BaseUseCase.Params() {}).values().single()
            .single { it.default == true }
        // The returned values are not used; this runs the save, which must finish before open() is
        // called again.
        AddFavoriteFolderUseCase(repository, Dispatchers.IO)(
            AddFavoriteFolderUseCase.Params(folder.itemId, 900001, "classifiedDetail")
        ).values()
        assertTrue(open().isFavorite)
    }

    @Test
    fun anUnknownClassifiedEndsInTheServersError() {
        // runBlocking sits inside assertThrows, so the use case's exception leaves the coroutine
        // and reaches the assertion.
        val error = assertThrows(SahiException.ApiException::class.java) {
            runBlocking { GetClassifiedDetailUseCase(repository(), Dispatchers.IO)(GetClassifiedDetailUseCase.Params(1)).values() }
        }
        // The server's message for the unknown id arrives in the exception's error as
        // clientMessage.
        assertEquals("No classified 1.", error.error?.clientMessage)
    }
}
