/*
 * Declares the two Retrofit endpoints the SDK calls, each sending app id and access key as query
 * parameters. One posts trigger data as a JSON body and parses a Trigger, and the other fetches
 * the code detail as a MobileSdk.
 */
package co.lanralia.feedback.data.network

import co.lanralia.feedback.data.model.MobileSdk
import co.lanralia.feedback.data.model.Trigger
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

internal interface ApiService {
    @POST("/public/v1/mobile_sdks/code/trigger")
    @Headers("Content-Type: application/json")
    fun postTrigger(
            @Query("app_id") appId: String,
            @Query("access_key") accessKey: String,
            @Query("flow_id") flowId: String?,
            @Body body: HashMap<String, Any>?
    ): Call<Trigger>

    @GET("/public/v1/mobile_sdks/code/detail")
    @Headers("origin: www.google.com",
            "referrer: www.google.com")
    fun getCodeDetail(
            @Query("app_id") appId: String,
            @Query("access_key") accessKey: String
    ): Call<MobileSdk>
}
