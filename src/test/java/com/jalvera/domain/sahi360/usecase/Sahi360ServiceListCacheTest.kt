/*
 * Checks what the services list use case shows first when only its local cache can answer. The
 * repository gets an in-memory Room database and a Retrofit service whose base URL has no server
 * behind it in this test. A service list is saved straight into the local data source, and then
 * two pages are read back.
 */
package com.jalvera.domain.sahi360.usecase

import androidx.room.Room
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.data.sahi360.local.Sahi360Database
import com.jalvera.data.sahi360.local.model.QuickLinkLocalDataModel
import com.jalvera.data.sahi360.local.model.QuickMenuServiceLocalDataModel
import com.jalvera.data.sahi360.local.typeconverter.QuickLinkListConverter
import com.jalvera.data.sahi360.repo.Sahi360ApiService
import com.jalvera.data.sahi360.repo.Sahi360RepositoryImpl
import com.jalvera.data.sahi360.repo.datasource.local.Sahi360LocalDataSourceImpl
import com.jalvera.data.sahi360.repo.datasource.remote.Sahi360RemoteDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The services hub shows the cached services of a page before the server answers (the server's
 * part: Sahi360ServiceListServerTest).
 */
@RunWith(RobolectricTestRunner::class)
class Sahi360ServiceListCacheTest {

    /**
     * Lives only in memory and is dropped by `close`. Room uses the converter instance added here
     * for the quick link lists.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Sahi360Database::class.java)
        .addTypeConverter(QuickLinkListConverter(Json))
        .build()
    private val localDataSource = Sahi360LocalDataSourceImpl(database.getDao())
    /**
     * A Retrofit service pointed at a local address with no server behind it, so only the cache
     * has data to give.
     */
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(Sahi360ApiService::class.java)
    private val useCase = GetSahi360ServiceListUseCase(
        Sahi360RepositoryImpl(localDataSource, Sahi360RemoteDataSourceImpl(api)),
        Dispatchers.IO,
    )

    @After
    fun close() = database.close()

    /**
     * Skips any non-Success items and returns the data of the first Success. `first` then cancels
     * the flow, so whatever the network call does later cannot change the result.
     */
    private fun firstShown(page: String) = runBlocking {
        useCase(GetSahi360ServiceListUseCase.Params(page, false))
            .filterIsInstance<ResultWrapper.Success<List<com.jalvera.domain.sahi360.model.QuickMenuServiceDomainModel>>>()
            .first().data
    }

    @Test
    fun aPageFirstShowsTheServicesCachedUnderItsSharedKey() {
        // A single quick link whose login-required flag reads back as true.
        val valuation = QuickLinkLocalDataModel("Valuation", null, 1, true, "app://valuation", null, false, null)
        runBlocking {
            // Saved directly through the local data source under group `PROJECT_360` and key
            // "360".
            localDataSource.saveServiceList(listOf(QuickMenuServiceLocalDataModel("PROJECT_360", listOf(valuation), null, "360")))
        }

        // `OTHER_SERVICES_HOMEPAGE` is expected to read the entry cached under "360" and to show
        // exactly one service.
        val shown = firstShown("OTHER_SERVICES_HOMEPAGE").single()
        assertEquals("PROJECT_360", shown.group)
        assertEquals(listOf("Valuation" to true), shown.quickLinks!!.map { it.title to it.loginRequired })
        // `AUTO_360_VEHICLE_PRO` finds nothing cached, so its first Success is an empty list
        // rather than an error.
        assertEquals(emptyList<Any>(), firstShown("AUTO_360_VEHICLE_PRO"))
    }
}
