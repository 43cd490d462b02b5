/*
 * Declares the Retrofit endpoints for the Masterpass payment flow: agreement text, form initial
 * parameters, the pilot check, form submission, a bank lookup by card digits, payment finalization
 * and log upload. Retrofit generates the implementation, and each suspend function performs one
 * HTTP call and returns the parsed body. A non-2xx response reaches the caller as an exception.
 */
package com.jalvera.data.masterpass.repo

import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdr
import com.jalvera.data.masterpass.remote.model.request.PaymentFinalizeRemoteRequestModel
import com.jalvera.data.masterpass.remote.model.response.AgreementRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CheckMasterpassRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CreditCardTypeRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.InitialParametersRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.PaymentFinalizeRemoteDataModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MasterpassApiService {

    /**
     * Retrofit turns type into the {path} segment with its string converter, and it throws before
     * sending if a path value is null.
     */
    @GET("agreements/type/{path}")
    suspend fun getAgreementByType(@Path("path") type: AgreementType?): AgreementRemoteDataModel

    @GET("payments/masterpass/form-data/initial-parameters")
    suspend fun getInitialParameters(): InitialParametersRemoteDataModel

    @GET("payment/masterpass/pilot")
    suspend fun checkPilot(): Boolean

    @POST("payments/masterpass/form-data/{path}")
    suspend fun postFormData(@Path("path") path: String, @Body model: FormDataRemoteRequestModel): CheckMasterpassRemoteDataModel

    @GET("banks/byBin/{cardFirstSixNumber}/bankPrefix")
    suspend fun getCardTypeByBin(@Path("cardFirstSixNumber") token: String?): CreditCardTypeRemoteDataModel

    /**
     * Both arguments are nullable in Kotlin, but Retrofit rejects a null path or a null body when
     * the request is built.
     */
    @POST("payment/{path}/step/finalize")
    suspend fun finalizePayment(@Path("path") path: String?, @Body model: PaymentFinalizeRemoteRequestModel?): PaymentFinalizeRemoteDataModel

    @POST("payment/masterpass-log")
    suspend fun sendPaymentLog(@Body masterPassEdr: MasterPassEdr): Boolean

}
