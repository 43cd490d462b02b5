/*
 * Declares the Retrofit endpoints for store validation and the tender add-on agreement; because
 * these are suspend calls, failures are thrown to the caller.
 */
package com.jalvera.london.data.repo.storevalidation

import com.jalvera.london.data.remote.model.storevalidation.request.LondonStoreValidateRequest
import com.jalvera.london.data.remote.model.storevalidation.response.LondonStoreValidateResponse
import com.jalvera.london.data.remote.model.storevalidation.response.TenderAddonAgreementResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface StoreValidationApiService {

    /**
     * The nullable request is sent as the body.
     */
    @POST("london/store/validate/action")
    suspend fun validateStore(
        @Body request: LondonStoreValidateRequest?
    ): LondonStoreValidateResponse

    @GET("agreements/loadTenderAddonAgreement")
    suspend fun getTenderAddonAgreement(): TenderAddonAgreementResponse

    /**
     * Posts no body and reads the reply as a Boolean.
     */
    @POST("agreements/acceptTenderAddonAgreement")
    suspend fun acceptTenderAddonAgreement(): Boolean
}
