/*
 * Runs GetClientRouteUseCase and GenerateShortUrlUseCase against a StandInServer on this machine.
 * Each helper builds a new repository over StandInApi.retrofit for every call. It unwraps the use
 * case's flow with values().single(), so an emitted error is thrown, and zero or several successes
 * fail the test. The second test chains the two: the short URL the server returns is routed again,
 * and must resolve to the classified named in the long URL.
 */
package com.jalvera.common.shorturl

import com.jalvera.common.data.di.ClientModule
import com.jalvera.common.data.repo.ClientRepositoryImpl
import com.jalvera.common.data.repo.datasource.ClientRemoteDataSource
import com.jalvera.common.domain.model.KeyValueDomainModel
import com.jalvera.common.domain.usecase.GetClientRouteUseCase
import com.jalvera.common.network.SahiException
import com.jalvera.common.shorturl.data.remote.request.GenerateShortUrlRequest
import com.jalvera.common.shorturl.data.remote.request.SharedFromType
import com.jalvera.common.shorturl.data.repo.ShortUrlRepositoryImpl
import com.jalvera.common.shorturl.data.repo.datasource.ShortUrlRemoteDataSource
import com.jalvera.common.shorturl.di.ShortUrlModule
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase
import com.jalvera.core.di.StandInApi
import com.jalvera.core.di.StandInApi.values
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Links in the app: Sahi360CategoriesViewModel.loadClientRoute routes a quick link (GetClientRouteUseCase), and the
 * classified detail's share (GenerateShortUrlUseCase) gets a short link that routes where the long one does.
 */
@RunWith(RobolectricTestRunner::class)
class ShortUrlRouteTest {

    /**
     * Port 0 lets the system choose a free port. JUnit makes a new test instance for each test
     * method, so every test gets its own server.
     */
    private val server = StandInServer.start(0)

    /**
     * Stopping the server after each test keeps its port and threads from outliving the test.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Class.constructors lists only public constructors. single() fails if there is not exactly
     * one. The one found is called with the ApiService as its only argument.
     */
    private suspend fun route(url: String) = GetClientRouteUseCase(
        // ClientRemoteDataSourceImpl is internal to the app's module: made as ClientRemoteDataSourceImpl_Factory does.
        ClientRepositoryImpl(Class.forName("com.jalvera.common.data.repo.datasource.ClientRemoteDataSourceImpl").constructors.single()
            .newInstance(ClientModule.provideApiService(StandInApi.retrofit(server))) as ClientRemoteDataSource),
        Dispatchers.IO
    )(GetClientRouteUseCase.Params(url)).values().single()

    /**
     * The request is tagged with CLASSIFIED_DETAIL's typeString. The url is passed unchanged, so
     * an empty string reaches the server as it is.
     */
    private suspend fun shorten(url: String) = GenerateShortUrlUseCase(
        ShortUrlRepositoryImpl(ShortUrlRemoteDataSource(ShortUrlModule.provideApiService(StandInApi.retrofit(server)))), Dispatchers.IO
    )(GenerateShortUrlUseCase.Params(GenerateShortUrlRequest(SharedFromType.CLASSIFIED_DETAIL.typeString, url))).values().single()

    @Test
    fun aQuickLinkIsRoutedByItsPath() = runBlocking {
        // Only VehicleDamageInquiry opens its screen; any other route opens the services menu.
        assertEquals("VehicleDamageInquiry", route("/services/damage-inquiry").routeType)
        // A path the server maps to no dedicated route comes back as routeType "Other".
        assertEquals("Other", route("/services/valuation").routeType)
    }

    @Test
    fun aSharedShortLinkRoutesToTheClassified() = runBlocking {
        // The long URL carries the id 900002 in its path. It comes back below as the route
        // parameter classifiedId.
        val short = shorten("https://www.example.com/ilan/vasita-otomobil-900002/detay")
        // The short URL is on the server's own origin, which is why route() can resolve it against
        // the same server.
        assertTrue(short.shortUrl!!.startsWith(server.url()))
        val route = route(short.shortUrl!!)
        assertEquals("ClassifiedDetail", route.routeType)
        // routingParameters is untyped here, so the single entry is cast. Its value is a
        // JsonPrimitive, whose content is the unquoted string "900002".
        val parameter = route.routingParameters!!.single() as KeyValueDomainModel<*, *>
        assertEquals("classifiedId" to "900002", parameter.key to (parameter.value as JsonPrimitive).content)
        // A classified without a url is shared as "": there is nothing to shorten.
        val refused = assertThrows(SahiException.ApiException::class.java) { runBlocking { shorten("") } }
        // assertThrows takes a plain lambda, hence the nested runBlocking above. The ApiException
        // is the error rethrown by values().
        assertEquals("URL_REQUIRED", refused.errorCode)
    }
}
