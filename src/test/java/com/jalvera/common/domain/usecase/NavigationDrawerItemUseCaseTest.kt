/*
 * Runs NavigationDrawerItemUseCase over an in-memory Room database and a Retrofit client built
 * from RemoteModule's providers against a MockWebServer. Each shownItems call queues the same
 * auto-bid answer and passes four fixed items with a corporate flag. It then checks the request
 * path and language and returns the list from the next-to-last emission. The corporate test first
 * runs a non-corporate load on the same database and server, then checks that the corporate run
 * drops OTOBID.
 */
package com.jalvera.common.domain.usecase

import androidx.room.Room
import com.jalvera.common.data.local.NavigationDrawerItemDatabase
import com.jalvera.common.data.repo.NavigationDrawerItemApiService
import com.jalvera.common.data.repo.NavigationDrawerItemRepositoryImpl
import com.jalvera.common.data.repo.datasource.NavigationDrawerItemLocalDataSourceImpl
import com.jalvera.common.data.repo.datasource.NavigationDrawerItemRemoteDataSourceImpl
import com.jalvera.common.domain.model.NavigationDrawerItemDomainModel
import com.jalvera.common.network.config.RemoteConfig
import com.jalvera.common.network.converter.SahiResponseConverterFactory
import com.jalvera.core.di.RemoteModule
import com.jalvera.core.domain.usecase.ResultWrapper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The drawer's fixed items: the auto-bid entry takes the server's text, or leaves for corporate users. */
@RunWith(RobolectricTestRunner::class)
class NavigationDrawerItemUseCaseTest {

    /**
     * Both are created when the instance is built, and JUnit builds a new instance per test, so
     * each test gets its own server and database.
     */
    private val server = MockWebServer().apply { start() }
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NavigationDrawerItemDatabase::class.java).build()

    @After
    fun tearDown() {
        database.close()
        server.shutdown()
    }

    /**
     * Only the type differs between items; the other fields are fixed numbers and nulls that no
     * assertion reads.
     */
    private fun item(type: String) = NavigationDrawerItemDomainModel(type, 1, null, 2, null, 0, 3, 4)

    private fun shownItems(isCorporate: Boolean?): List<NavigationDrawerItemDomainModel> {
        // One answer is queued per call, matching the single request whose path is checked below.
        server.enqueue(MockResponse().setBody("""{"success":true,"response":{"show":true,"text":"Sell with auto bid","buttonText":"Start"}}"""))
        val jsonFactory = RemoteModule.provideJsonConverterFactory(RemoteModule.provideJson())
        val retrofit = RemoteModule.provideRetrofit(
            RemoteConfig.RetrofitConfig(server.url("/rest/").toString(), listOf(SahiResponseConverterFactory(jsonFactory))),
            jsonFactory,
            RemoteModule.provideOkHttpClient(RemoteConfig.OkHttpClientConfig(null, null)),
        )
        val useCase = NavigationDrawerItemUseCase(
            NavigationDrawerItemRepositoryImpl(
                NavigationDrawerItemLocalDataSourceImpl(database.getDao()),
                NavigationDrawerItemRemoteDataSourceImpl(retrofit.create(NavigationDrawerItemApiService::class.java)),
            ),
            Dispatchers.IO,
        )
        val results = runBlocking {
            useCase(NavigationDrawerItemUseCase.Params("tr", isCorporate, listOf(item("HOME"), item("MY_ACCOUNT"), item("OTOBID"), item("SERVICES")))).toList()
        }
        // takeRequest waits up to five seconds and yields null if no request arrived, so the test
        // fails the comparison instead of hanging.
        assertEquals("/rest/london/otobid-dynamic-screen/otobid-touchpoint-text?language=tr", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        // The list is read from the emission before the last; with four emissions, for example,
        // index 2 is read.
        return (results[results.size - 2] as ResultWrapper.Success).data
    }

    @Test
    fun theAutoBidItemShowsTheServersText() {
        val items = shownItems(isCorporate = false)

        // Compared as sets, so the order the use case returns does not matter.
        assertEquals(setOf("HOME", "MY_ACCOUNT", "OTOBID", "SERVICES"), items.map { it.type }.toSet())
        assertEquals("Sell with auto bid", items.single { it.type == "OTOBID" }.title)
    }

    @Test
    fun corporateUsersDoNotSeeTheAutoBidItem() {
        // This non-corporate load runs first on the same database and server, before the corporate
        // one.
        shownItems(isCorporate = false)

        val items = shownItems(isCorporate = true)

        assertEquals(setOf("HOME", "MY_ACCOUNT", "SERVICES"), items.map { it.type }.toSet())
    }
}
