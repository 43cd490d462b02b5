/*
 * Adds a User-Agent header and the ClientHeader headers to each outgoing request, and fills
 * ClientHeader.clientProfile lazily. While clientProfile is null, each intercept first posts
 * ClientProfileParams as JSON to the fixed profile endpoint through the same chain, parses the
 * ApiResponse<ClientProfileResult> reply with Gson and stores its clientProfile, then proceeds
 * with the original request. Because the profile lives on the shared ClientHeader, storing a
 * non-null profile stops further profile calls for later requests, while a failed or empty fetch
 * leaves it null so the next request tries again.
 */
package com.jalvera.arch.api.interceptor

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jalvera.arch.api.ClientHeader
import com.jalvera.arch.api.response.ApiResponse
import com.jalvera.arch.util.helper.RuntimeProperties
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.model.base.client.request.ClientProfileParams
import com.jalvera.model.base.client.response.ClientProfileResult
import java.lang.reflect.Type
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

@Singleton
class HeaderInterceptor(
    private val userAgent: String,
    private val clientHeader: ClientHeader,
    private val context: Context,
    private val appConfig: AppConfigProvider
) : Interceptor {

    val clientProfileUrl: String
        get() = "https://api.classifieds.example/classifieds-ral/rest/client/profile"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        if (clientHeader.clientProfile == null) {
            requestClientProfile(chain, decorateRequest(request))
        }
        // The original request is sent on whatever the outcome of the profile fetch.
        return chain.proceed(
            decorateRequest(request)
        )
    }

    fun decorateRequest(request: Request): Request {
        val builder: Request.Builder = request.newBuilder()
        // addHeader appends rather than replaces, so a User-Agent already on the request stays
        // alongside this one.
        builder.addHeader("User-Agent", userAgent)
        clientHeader.addHeaders(builder)
        return builder.build()
    }

    fun requestClientProfile(chain: Interceptor.Chain, request: Request): Boolean {
        return try {
            val runtimeProperties = RuntimeProperties(context)
            val clientProfileParams =
                ClientProfileParams(runtimeProperties, context)
            val gson: Gson = GsonBuilder().create()
            val clientProfileParamsJson: String = gson.toJson(clientProfileParams)
            val requestBody: RequestBody =
                clientProfileParamsJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // The decorated headers carry over; post() then sets the method and JSON body,
            // replacing the get() set just before.
            val updatedRequest: Request = request.newBuilder().get()
                .url(clientProfileUrl)
                .post(requestBody)
                .build()
            val response: Response = chain.proceed(updatedRequest)
            // A non-success status leaves clientProfile untouched, and the response is still
            // closed below.
            if (response.isSuccessful) {
                val clientProfileApiResponseType: Type =
                    object : TypeToken<ApiResponse<ClientProfileResult>>() {}.type
                // string() consumes the body; a null or malformed body makes parsing or the
                // non-null assignment throw, which the catch turns into false.
                val clientProfileResponse: ApiResponse<ClientProfileResult> = gson.fromJson(
                    response.body?.string(),
                    clientProfileApiResponseType
                )
                clientHeader.clientProfile = clientProfileResponse.data?.clientProfile

            }
            response.close()
            true
        } catch (e: Exception) {
            false
        }
    }
}
