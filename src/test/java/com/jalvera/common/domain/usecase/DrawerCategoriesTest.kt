/*
 * Wires CategoryObjectUseCase through the CategoryObjectModule providers to a StandInServer and
 * calls it twice. From the first call, the first value must be the still-empty cache and the
 * second the server's list. The second call must emit that same list first, which shows the first
 * call wrote it to the database. The database is created inside the test and closed at its end.
 */
package com.jalvera.common.domain.usecase

import com.jalvera.common.data.di.CategoryObjectModule
import com.jalvera.common.data.local.converter.CategoryChildrenListConverter
import com.jalvera.common.data.repo.CategoryObjectRepositoryImpl
import com.jalvera.common.data.repo.datasource.CategoryObjectLocalDataSourceImpl
import com.jalvera.common.data.repo.datasource.CategoryObjectRemoteDataSourceImpl
import com.jalvera.common.domain.model.CategoryChildrenDomainModel
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The drawer's categories from the stand-in server, with the counts it computed, kept in the Room cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DrawerCategoriesTest {

    /**
     * Port 0 lets the server take any free port, and stop() in tearDown releases it after each
     * test.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun categoriesWithClassifiedsAreShownAndCached() = runBlocking {
        val database = CategoryObjectModule.provideCategoryObjectDatabase(
            RuntimeEnvironment.getApplication(), CategoryChildrenListConverter(RemoteModule.provideJson())
        )
        val useCase = CategoryObjectUseCase(
            CategoryObjectRepositoryImpl(
                CategoryObjectLocalDataSourceImpl(CategoryObjectModule.provideCategoryObjectDao(database)),
                CategoryObjectRemoteDataSourceImpl(CategoryObjectModule.provideApiService(StandInApi.retrofit(server))),
            ),
            Dispatchers.IO,
        )

        // values() is destructured into its first two items: the cached list, then the list
        // fetched from the server.
        val (cached, shown) = useCase(CategoryObjectUseCase.Params("en")).values()
        assertEquals(emptyList<Any>(), cached)
        // The seed's empty "Electronics" is left out; each count is the server's count of the seed classifieds (the other
        // categories', 88854, those of the categories it groups).
        assertEquals(listOf("Vehicles" to "2", "Real Estate" to "2", "Shopping" to "1", "Services" to "1", "Pets and Livestock" to "1", "Other Categories" to "5"), shown.map { it.title to it.classifiedCount })
        assertEquals(listOf("Cars" to "1", "Motorcycles" to "1"), shown[0].children!!.map { (it as CategoryChildrenDomainModel).title to it.classifiedCount })

        // A fresh call must start with the stored copy, and that copy must equal the list the
        // first call showed.
        assertEquals(shown, useCase(CategoryObjectUseCase.Params("en")).values().first())
        // The database is closed here rather than in tearDown because it is created inside the
        // test.
        database.close()
    }
}
