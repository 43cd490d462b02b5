/*
 * Builds the category stack from an in-memory Room database and a Retrofit client aimed at a
 * MockWebServer, then runs CategoryObjectUseCase twice against queued answers. The first run
 * stores one root category. The second run gets an error envelope, and its emissions are checked:
 * the cached list at index 1, the server's ApiException at index 2 and Finish at index 3. Each
 * load() builds a fresh repository over the same database, so only the database carries state from
 * one run to the next.
 */
package com.jalvera.common.domain.usecase

import androidx.room.Room
import com.jalvera.common.data.local.CategoryObjectDatabase
import com.jalvera.common.data.local.converter.CategoryChildrenListConverter
import com.jalvera.common.data.repo.CategoryObjectApiService
import com.jalvera.common.data.repo.CategoryObjectRepositoryImpl
import com.jalvera.common.data.repo.datasource.CategoryObjectLocalDataSourceImpl
import com.jalvera.common.data.repo.datasource.CategoryObjectRemoteDataSourceImpl
import com.jalvera.common.domain.model.CategoryObjectDomainModel
import com.jalvera.common.network.SahiException
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.domain.usecase.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drawer's category list when the server refuses: the cached roots stay, then the server's error. */
@RunWith(RobolectricTestRunner::class)
class CategoryObjectUseCaseTest {

    /**
     * MockWebServer hands out enqueued responses in order, one per request, so each load() here is
     * preceded by one enqueue.
     */
    private val server = MockWebServer()
    private val json = RemoteModule.provideJson()
    private lateinit var database: CategoryObjectDatabase

    @Before
    fun setUp() {
        server.start()
        // The database is in-memory, so the cache starts empty in each test and lasts only until
        // tearDown closes it; the type converter gets the app's Json instance.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CategoryObjectDatabase::class.java)
            .addTypeConverter(CategoryChildrenListConverter(json))
            .build()
    }

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    private fun load(): List<ResultWrapper<List<CategoryObjectDomainModel>>> {
        val retrofit = StandInApi.retrofit(server.url("/rest/").toString())
        val repository = CategoryObjectRepositoryImpl(
            CategoryObjectLocalDataSourceImpl(database.getCategoryObjectDao()),
            CategoryObjectRemoteDataSourceImpl(retrofit.create(CategoryObjectApiService::class.java)),
        )
        // toList collects the whole flow, so load() returns only once the flow completes, and
        // runBlocking holds the test thread until then.
        return runBlocking { CategoryObjectUseCase(repository, Dispatchers.IO)(CategoryObjectUseCase.Params("en")).toList() }
    }

    @Test
    fun aFailedAnswerKeepsTheCacheAndEndsInTheServersError() {
        server.enqueue(MockResponse().setBody("""{"success":true,"response":[{"categoryId":"3517","title":"Vehicles"}]}"""))
        // This first run only fills the cache with the single root category, and its emissions are
        // discarded.
        load()
        server.enqueue(MockResponse().setBody(
            """{"success":false,"errorCode":"1001","error":{"message":"Service unavailable"}}"""
        ))

        val results = load()

        // Index 0 is not checked; index 1 is the list read back from the database, here the one id
        // stored by the first run.
        assertEquals(listOf("3517"), (results[1] as ResultWrapper.Success).data.map { it.categoryId })
        val error = (results[2] as ResultWrapper.Error).throwable as SahiException.ApiException
        assertEquals("1001", error.errorCode)
        assertEquals("Service unavailable", error.message)
        assertEquals(ResultWrapper.Finish, results[3])
    }
}
