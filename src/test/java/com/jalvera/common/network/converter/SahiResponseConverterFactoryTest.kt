/*
 * Builds CategoryObjectApiService with SahiResponseConverterFactory against a MockWebServer and
 * checks which exception each non-envelope body turns into. An empty body gives the
 * NoContentException object. An HTML body gives an ApiException with errorCode "0" and no error
 * detail.
 */
package com.jalvera.common.network.converter

import com.jalvera.common.data.repo.CategoryObjectApiService
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.config.RemoteConfig
import com.jalvera.core.di.RemoteModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The envelope rules every @ApiRetrofit call rests on, for answers that carry no envelope. */
class SahiResponseConverterFactoryTest {

    private val server = MockWebServer().apply { start() }

    private val service: CategoryObjectApiService by lazy {
        val jsonFactory = RemoteModule.provideJsonConverterFactory(RemoteModule.provideJson())
        RemoteModule.provideRetrofit(
            RemoteConfig.RetrofitConfig(server.url("/").toString(), listOf(SahiResponseConverterFactory(jsonFactory))),
            jsonFactory,
            RemoteModule.provideOkHttpClient(RemoteConfig.OkHttpClientConfig(null, null)),
        ).create(CategoryObjectApiService::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun failure(body: String): Throwable = runBlocking {
        server.enqueue(MockResponse().setBody(body))
        // runCatching captures what the call throws, and !! fails the test if the call succeeded
        // instead.
        runCatching { service.getCategoryObjectList() }.exceptionOrNull()!!
    }

    @Test
    fun anEmptyBodyIsNoContent() {
        // assertSame is used because NoContentException is a single object, not a new instance per
        // failure.
        assertSame(SahiException.NetworkException.NoContentException, failure(""))
    }

    @Test
    fun aBodyThatIsNotAnEnvelopeIsAnApiErrorWithCodeZero() {
        val error = failure("<html>maintenance</html>") as SahiException.ApiException
        assertEquals("0", error.errorCode)
        assertEquals(null, error.error)
    }
}
