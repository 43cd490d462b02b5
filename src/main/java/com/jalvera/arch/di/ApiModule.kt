/*
 * Wires the app's HTTP stack into the Hilt singleton graph. A base URL string chosen by
 * environment feeds three Retrofit instances: two share the unqualified OkHttpClient, and one runs
 * on a certificate-pinned client. Each Retrofit is turned into its service interface. Qualifier
 * annotations keep apart bindings that share a type, such as the two OkHttpClients, the three
 * Retrofits, and the base URL versus the user-agent String. The module also supplies the
 * user-agent string, the session manager (which it hands to ClientHeader), and unscoped lists of
 * interceptors, connection specs, converter factories and JSON adapters.
 */
package com.jalvera.arch.di

import android.content.Context
import android.os.Build
import cardtek.masterpass.MasterPassServices
import com.jalvera.api.Client
import com.jalvera.api.UserPreferences
import com.jalvera.api.Utilities
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.api.ClientHeader
import com.jalvera.arch.api.NewService
import com.jalvera.arch.api.SslPinningSampleApiServices
import com.jalvera.arch.api.converter.ApiConverterFactory
import com.jalvera.arch.api.converter.ByteConverterFactory
import com.jalvera.arch.api.interceptor.ClientBaseUrlResponseInterceptor
import com.jalvera.arch.api.interceptor.ErrorInterceptor
import com.jalvera.arch.api.interceptor.HeaderInterceptor
import com.jalvera.arch.api.interceptor.HostSelectionInterceptor
import com.jalvera.arch.api.interceptor.RetryRequestInterceptor
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.api.session.impl.ArchSessionManagerImpl
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.util.extension.removeTurkishLetters
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.data.remote.converter.SahiResponseConverterFactory
import com.jalvera.core.data.remote.jsonadapter.StackTraceElementAdapter
import com.jalvera.common.bridge.Environment
import com.jalvera.common.security.domain.usecase.SetSiftUserUseCase
import com.jalvera.core.data.remote.RemoteConfigProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.sentry.okhttp.SentryOkHttpInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * Old-API Retrofit: plain Gson, since ApiServices declares the ApiResponse envelope itself
     * (Call<ApiResponse<T>>, read by ApiCallback).
     */
    @Provides
    @LegacyApiRetrofitV1
    @Singleton
    fun createGsonRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Utilities.createGson()))
            .addConverterFactory(ByteConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * New-API Retrofit: NewService declares bare types, so ApiConverterFactory parses each as
     * ApiResponse<T> and throws ResultException for a failed one; same base URL and OkHttpClient
     * as the V1 instance.
     */
    @Provides
    @LegacyApiRetrofitV2
    @Singleton
    fun createApiRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // ApiConverterFactory is given a Gson factory built by the same Utilities.createGson()
        // call as V1, so both instances parse JSON with the same Gson setup.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(
                ApiConverterFactory(
                    GsonConverterFactory.create(Utilities.createGson())
                )
            )
            .addConverterFactory(ByteConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * @return Provides a [MasterPassServices] instance.
     */
    @Provides
    @Singleton
    fun createMasterPassServices(@ApplicationContext context: Context): MasterPassServices {
        // Singleton scope means every injection shares this one instance, built with the
        // application context rather than any activity's.
        return MasterPassServices(context, "")
    }

    /**
     * Only the DEV environment consults developer preferences under the DEV_SERVER_URL key,
     * falling back to REAL_SERVER_URL when nothing is stored; every other environment uses
     * REAL_SERVER_URL. Being a singleton, the choice is read once, so a changed preference applies
     * only once the singleton component is built again.
     */
    @Provides
    @Singleton
    fun resolveApiBaseUrl(@ApplicationContext context: Context, appConfig: AppConfigProvider): String {
        return buildString {
            append(
                if (appConfig.getEnvironment() == Environment.DEV) {
                    SharedPreferencesProvider.getDeveloperPreferences(context).getString(
                        DEV_SERVER_URL,
                        REAL_SERVER_URL
                    )
                } else {
                    REAL_SERVER_URL
                }
            )
            // Retrofit requires a base URL ending in '/'. The real URL ends in /rest, and the
            // slash makes a relative path such as "ads" resolve beneath rest instead of replacing
            // that last segment.
            append('/')
        }
    }

    /**
     * NewService must get the V2 instance so its bare return types pass through
     * ApiConverterFactory; swapping qualifiers with createApiServices would break parsing for both
     * interfaces.
     */
    @Provides
    @Singleton
    fun createNewService(@LegacyApiRetrofitV2 retrofit: Retrofit): NewService {
        return retrofit.create(NewService::class.java)
    }

    @Provides
    @Singleton
    fun createApiServices(@LegacyApiRetrofitV1 retrofit: Retrofit): ApiServices {
        return retrofit.create(ApiServices::class.java)
    }

    @Provides
    @Singleton
    @UserAgent
    fun createUserAgent(@ApplicationContext context: Context): String {
        // Builds "Classifieds-Android/versionName (versionCode; Android release; brand model)"
        // from the package info and Build fields.
        val userAgent = StringBuilder()
        // The catch takes any Throwable, so a failure keeps whatever was appended before it; if
        // getPackageInfo itself throws, the result is empty.
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            userAgent.apply {
                append("Classifieds-Android/")
                append(packageInfo.versionName)
                append(" (")
                append(packageInfo.versionCode)
                append("; ")
                append("Android ")
                append(Build.VERSION.RELEASE)
                append("; ")
                append(Build.BRAND)
                append(" ")
                append(Build.MODEL)
                append(")")
            }
        } catch (e: Throwable) {
            // User Agent cannot be generated
        }
        return userAgent.toString().removeTurkishLetters()
    }

    @Provides
    fun provideInterceptors(
        headerInterceptor: HeaderInterceptor,
        hostSelectionInterceptor: HostSelectionInterceptor,
        clientBaseUrlResponseInterceptor: ClientBaseUrlResponseInterceptor,
        errorInterceptor: ErrorInterceptor,
        retryRequestInterceptor: RetryRequestInterceptor,
        sentryOkHttpInterceptor: SentryOkHttpInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): List<Interceptor> {
        // Unscoped, so each injection gets a fresh list in this order. OkHttp runs interceptors in
        // the order they are added, so a consumer adding these in sequence lets headerInterceptor
        // see each request first.
        return listOf<Interceptor>(
            headerInterceptor,
            hostSelectionInterceptor,
            clientBaseUrlResponseInterceptor,
            errorInterceptor,
            retryRequestInterceptor,
            sentryOkHttpInterceptor,
        ).toList()
    }

    @Singleton
    @Provides
    fun createSessionManager(
        client: Client,
        userPreferences: UserPreferences,
        setSiftUserUseCase: SetSiftUserUseCase,
        header: ClientHeader,
    ): SessionManager {
        // Besides building the manager, this assigns it to the injected ClientHeader. The header
        // therefore has a session manager only once SessionManager has been resolved, and
        // singleton scope keeps this to one assignment.
        return ArchSessionManagerImpl(client, userPreferences, setSiftUserUseCase).also {
            header.sessionManager = it
        }
    }

    @Provides
    @Singleton
    @SslPinningRetrofit
    fun createPlainRetrofit(
        baseUrl: String,
        @SslPinningOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        // Same base URL as the legacy instances, but uses the pinned client and only the Gson
        // converter.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Utilities.createGson()))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @SslPinningOkHttpClient
    fun createOkHttpClient(
        okHttpClientConfig: RemoteConfigProvider.OkHttpClientConfigProvider
    ): OkHttpClient {
        // Timeouts from remote config are in seconds; extra interceptors and connection specs are
        // optional.
        return OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .certificatePinner(
                CertificatePinner.Builder()
                    .add("*.classifieds.example", "sha256/oVyjvVrMvHomojzckr7eWj94uVXP2/DzS+DVOBLqIxI=")
                    .add("*.classifieds.example", "sha256/oHp/CTq7Z9ccbCPBhSj/4qoiW8UJVFh0bdLYKiPxTsc=")
                    .build()
            )
            .followRedirects(true)
            // Currently, "connectTimeout" config applies to the "readTimeout" OkHttp configuration, and
            // "readTimeout" config applies to the "connectTimeout" OkHttp configuration.
            .connectTimeout(okHttpClientConfig.readTimeout, TimeUnit.SECONDS)
            .readTimeout(okHttpClientConfig.connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(okHttpClientConfig.writeTimeout, TimeUnit.SECONDS)
            .apply {
                // A null list adds nothing; otherwise entries are added in list order and are the
                // only application interceptors on this client.
                okHttpClientConfig.interceptors?.let { interceptors ->
                    interceptors.forEach { interceptor ->
                        addInterceptor(interceptor)
                    }
                }
                // A null or empty list leaves OkHttp's default connection specs in place.
                okHttpClientConfig.connectionSpecs?.let { if (it.isNotEmpty()) connectionSpecs(it) }
            }
            .build()
    }

    @Provides
    @Singleton
    fun createSslPinningSampleApiServices(
        @SslPinningRetrofit retrofit: Retrofit
    ): SslPinningSampleApiServices {
        return retrofit.create(SslPinningSampleApiServices::class.java)
    }

    @Singleton
    @Provides
    fun createSentryInterceptor(): SentryOkHttpInterceptor {
        // Singleton, so the pinned client's consumers and any other users share one Sentry
        // interceptor.
        return SentryOkHttpInterceptor()
    }

    @Provides
    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        // Unscoped, so each injection gets a new instance; BODY logs headers plus full request and
        // response bodies.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return loggingInterceptor
    }

    /**
     * Modern TLS for the real servers, and cleartext for a server on this machine (the DEV
     * server URL) during runs and tests.
     */
    @Provides
    fun provideConnectionSpecs(): List<ConnectionSpec> =
        listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)

    /**
     * Single-element list, unscoped, so each consumer receives its own list.
     */
    @Provides
    fun provideConverterFactories(converterFactory: SahiResponseConverterFactory): List<Converter.Factory> =
        listOf(converterFactory)

    /**
     * Typed as List<Any>, so adapters are passed without a shared interface;
     * StackTraceElementAdapter is the only entry.
     */
    @Provides
    fun provideJsonAdapters(adapter: StackTraceElementAdapter): List<Any> = listOf(adapter)

    private const val REAL_SERVER_URL = "https://api.classifieds.example/classifieds-ral/rest"
    /**
     * A preferences key, not a URL: resolveApiBaseUrl looks up the DEV server address under this
     * name.
     */
    private const val DEV_SERVER_URL = "DEV_SERVER_URL"
}
