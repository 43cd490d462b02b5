/*
 * Builds one shared ApiService from LanraliaSDK.manager, using Gson conversion and 30-second
 * connect and read timeouts. The singleton reads the manager only once, in its constructor. If the
 * manager or its apiUrl is null then, apiService stays null for the life of the instance, so
 * LanraliaSDK.setup has to run before the first getInstance call.
 */
package co.lanralia.feedback.data.network

import co.lanralia.feedback.managers.LanraliaSDK
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class LanraliaRetrofitManager private constructor() {
    internal val apiService: ApiService?
    init {
        val lanraliaSDKManager = LanraliaSDK.manager
        val apiUrl: String? = lanraliaSDKManager?.apiUrl
        apiService = if (lanraliaSDKManager != null && apiUrl != null) {
            val builder = Retrofit.Builder()
                .client(createHttpClientBuilder().build())
                .baseUrl(if (apiUrl.isEmpty()) URL else apiUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build()
            builder.create(ApiService::class.java)
        } else {
            null
        }
    }

    companion object {
        /**
         * Base URL used when the manager's apiUrl is empty. It is read only while the first
         * instance is being built.
         */
        var URL = ""
        @Volatile
        private var instance: LanraliaRetrofitManager? = null

        /**
         * The instance is cached after the first call, so apiService reflects the
         * LanraliaSDK.manager present at that moment. A later setup does not rebuild it.
         */
        fun getInstance(): LanraliaRetrofitManager {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside the lock stops two racing threads from both constructing
            // one.
            return instance ?: synchronized(this) {
                instance ?: LanraliaRetrofitManager().also { instance = it }
            }
        }
    }

    private fun createGson(): Gson {
        // Only fields annotated with @Expose are mapped. JSON names are upper camel case, so a
        // field appId maps to the key AppId, and lenient parsing accepts some malformed JSON.
        return GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setLenient()
            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
            .create()
    }

    private fun createHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient()
            .newBuilder().connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
    }
}
