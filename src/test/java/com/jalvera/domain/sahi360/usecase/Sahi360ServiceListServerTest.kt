/*
 * Runs the services list and touch point use cases against a local test server. Each use case gets
 * a fresh repository built the way `Sahi360DataModule` builds one. All repositories share one
 * signed-in API service. Every database they open is recorded so `tearDown` can close them all.
 * The first test reads a page online, stops the server, then reads the page again with a new
 * repository. The second test checks which Auto 360 services the pro vehicle page shows.
 */
package com.jalvera.domain.sahi360.usecase

import com.jalvera.core.di.RemoteModule
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.data.sahi360.di.Sahi360DataModule
import com.jalvera.data.sahi360.local.Sahi360Database
import com.jalvera.data.sahi360.local.typeconverter.QuickLinkListConverter
import com.jalvera.data.sahi360.repo.Sahi360RepositoryImpl
import com.jalvera.data.sahi360.repo.datasource.local.Sahi360LocalDataSourceImpl
import com.jalvera.data.sahi360.repo.datasource.remote.Sahi360RemoteDataSourceImpl
import com.jalvera.domain.sahi360.model.QuickMenuServiceDomainModel
import com.jalvera.stubserver.StandInServer
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The services hub against the server: a page shows the services the server gives it and keeps them for a run without it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Sahi360ServiceListServerTest {

    private val server = StandInServer.start(0)
    private val api = Sahi360DataModule.provideSahi360ApiService(
        StandInApi.retrofit(server, StandInApi.signIn(server, "test@example.com", "Test1234"))
    )
    /**
     * Every database handed out by `repository()`, kept so that each one is closed after the test.
     */
    private val databases = mutableListOf<Sahi360Database>()

    @After
    fun tearDown() {
        server.stop()
        databases.forEach { it.close() }
    }

    /** One view model's repository as Sahi360DataModule builds it, on the app's one database object. */
    private fun repository(): Sahi360RepositoryImpl {
        // The offline read in the first test only finds the saved services if a later repository
        // built here sees what an earlier one stored.
        val database = Sahi360DataModule.provideSahi360Database(
            RuntimeEnvironment.getApplication(), QuickLinkListConverter(RemoteModule.provideJson())
        ).also { databases += it }
        return Sahi360RepositoryImpl(
            Sahi360LocalDataSourceImpl(Sahi360DataModule.provideSahi360Dao(database)), Sahi360RemoteDataSourceImpl(api)
        )
    }

    /**
     * Flattens every service's quick links into title and next-page-type pairs. Fails on a service
     * whose links are null.
     */
    private fun List<QuickMenuServiceDomainModel>.links() = flatMap { service -> service.quickLinks!!.map { it.title to it.nextPageType } }

    @Test
    fun theServicesPageShowsTheServersServicesAndKeepsThemForARunWithoutIt() = runBlocking {
        val services = listOf("Auto 360" to "AUTO_360", "Real Estate 360" to "REAL_ESTATE_360")
        val online = GetSahi360ServiceListUseCase(repository(), Dispatchers.IO)(GetSahi360ServiceListUseCase.Params("360_PAGE", false))
            .values()
        // Two emissions: first an empty list, since nothing is cached yet, then the server's two
        // services.
        assertEquals(listOf(emptyList(), services), online.map { it.links() })
        val touchPoint = GetOtobidTouchPointUseCase(repository(), Dispatchers.IO)(GetOtobidTouchPointUseCase.Params("360_PAGE"))
            .values().single()
        // The button URL is expected on the server's own address, so the expected value is built
        // from `server.url()`.
        assertEquals(true to server.url() + "/otobid", touchPoint?.show to touchPoint?.buttonUrl)

        // After this the remote call fails, while the stored services remain available to new
        // repositories.
        server.stop()
        // `toList` keeps every emitted item, including the error the failed call is expected to
        // produce.
        val offline = GetSahi360ServiceListUseCase(repository(), Dispatchers.IO)(GetSahi360ServiceListUseCase.Params("360_PAGE", false))
            .toList()
        // Exactly one Success, holding the services stored during the online read.
        assertEquals(listOf(services), offline.filterIsInstance<ResultWrapper.Success<List<QuickMenuServiceDomainModel>>>().map { it.data.links() })
        // The network failure arrives as exactly one Error wrapping an `IOException`.
        assertTrue(offline.filterIsInstance<ResultWrapper.Error>().single().throwable is IOException)
    }

    @Test
    fun theProVehiclePageShowsTheAuto360ServicesTheServerSendsUnderTheSharedKey() = runBlocking {
        // `last` takes the final emission, after any cached one. `single` expects that emission to
        // hold exactly one service.
        val shown = GetSahi360ServiceListUseCase(repository(), Dispatchers.IO)(
            GetSahi360ServiceListUseCase.Params("AUTO_360_VEHICLE_PRO", false)
        ).values().last().single()

        assertEquals("AUTO_360", shown.group)
        assertEquals(listOf("Damage inquiry", "Expertise", "My car", "Brand new cars"), shown.quickLinks!!.map { it.title })
        // The banner path is expected under the server's own base URL.
        assertEquals(server.url() + "/photos/banner/AUTO_360/1.png", shown.bannerUrl)
    }
}
