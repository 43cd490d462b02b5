package com.jalvera.core.di

import android.os.Handler
import android.os.Looper
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.api.NewService
import com.jalvera.arch.di.ApiModule
import com.jalvera.common.network.config.RemoteConfig
import com.jalvera.common.network.converter.SahiResponseConverterFactory
import com.jalvera.core.domain.usecase.ResultWrapper
import com.jalvera.stubserver.StandInServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

/**
 * Test fixture: the app's @ApiRetrofit Retrofit, built by the same @Provides calls and in the same order as the
 * Dagger component (RemoteModule, RemoteConfig, SahiResponseConverterFactory over the JSON factory), with the
 * development connection specs (TLS and clear text), aimed at a stand-in server on this machine.
 */
object StandInApi {

    /** The base URL ApiModule gives the app ("<server>/classifieds-ral/rest/"), on the stand-in server. */
    fun baseUrl(server: StandInServer) = server.url() + "/classifieds-ral/rest/"

    /**
     * HeaderInterceptor, which sends the session token as "x-auth-token", needs the app's AppConfigProvider (AppConfig,
     * out of the build with the start), so the token of a signed-in user is sent by a plain interceptor in its place.
     */
    fun retrofit(server: StandInServer, authToken: String? = null): Retrofit = retrofit(baseUrl(server), authToken)

    fun retrofit(baseUrl: String, authToken: String? = null): Retrofit {
        val json = RemoteModule.provideJson()
        val jsonConverterFactory = RemoteModule.provideJsonConverterFactory(json)
        val interceptors = listOfNotNull(authToken?.let { token ->
            Interceptor { chain -> chain.proceed(chain.request().newBuilder().header("x-auth-token", token).build()) }
        })
        val okHttpClient = RemoteModule.provideOkHttpClient(
            RemoteConfig.OkHttpClientConfig(interceptors, listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
        )
        val retrofitConfig = RemoteConfig.RetrofitConfig(
            baseUrl, listOf(SahiResponseConverterFactory(jsonConverterFactory))
        )
        return RemoteModule.provideRetrofit(retrofitConfig, jsonConverterFactory, okHttpClient)
    }

    /** A plain OkHttp client that sends the session token, if any, as "x-auth-token" (see [retrofit]). */
    fun authorizedClient(authToken: String?): OkHttpClient = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().apply { authToken?.let { header("x-auth-token", it) } }.build())
    }).build()

    /** The stand-in's "response" for [path], asked through this client (posted, with an empty body, if [post]). */
    fun OkHttpClient.response(server: StandInServer, path: String, post: Boolean = false): com.google.gson.JsonElement =
        newCall(Request.Builder().url(baseUrl(server) + path).apply { if (post) post(ByteArray(0).toRequestBody()) }.build())
            .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()) }.asJsonObject["response"]

    /**
     * ApiModule's legacy Gson Retrofit on the server, with the token's client; its callbacks run on the main thread,
     * as Retrofit gives them on a device, where the view models set their LiveData.
     */
    fun legacyRetrofit(server: StandInServer, authToken: String? = null): Retrofit =
        ApiModule.createGsonRetrofit(baseUrl(server), authorizedClient(authToken)).newBuilder()
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()

    /** The legacy ApiServices as ApiModule.createApiServices builds it, on [legacyRetrofit]. */
    fun legacyServices(server: StandInServer, authToken: String? = null): ApiServices =
        ApiModule.createApiServices(legacyRetrofit(server, authToken))

    /** NewService as ApiModule.createNewService builds it, on ApiModule's envelope-reading Retrofit with the token's client. */
    fun newService(server: StandInServer, authToken: String? = null): NewService =
        ApiModule.createNewService(ApiModule.createApiRetrofit(baseUrl(server), authorizedClient(authToken)))

    /** Signs in on the server ("POST login", which LoginUseCaseImplTest takes through the app) and returns the session token. */
    fun signIn(server: StandInServer, username: String, password: String): String {
        val body = """{"username":"$username","password":"$password"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(baseUrl(server) + "login").post(body).build()
        val text = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val envelope = RemoteModule.provideJson().parseToJsonElement(text).jsonObject
        return envelope["response"]!!.jsonObject["authCode"]!!.jsonPrimitive.content
    }

    /** The values a use case emitted; its error, if it ended in one, is thrown. */
    suspend fun <T> Flow<ResultWrapper<T>>.values(): List<T> {
        val results = toList()
        results.filterIsInstance<ResultWrapper.Error>().firstOrNull()?.let { throw it.throwable }
        return results.filterIsInstance<ResultWrapper.Success<T>>().map { it.data }
    }
}
