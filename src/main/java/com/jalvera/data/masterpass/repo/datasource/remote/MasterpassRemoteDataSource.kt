/*
 * Wraps the suspend network calls of the Masterpass flow with one method per MasterpassApiService
 * endpoint, keeping the same names. The repository can depend on this instead of on Retrofit.
 * Results come back as the raw response models. In MasterpassRemoteDataSourceImpl, failures
 * propagate as thrown exceptions.
 */
package com.jalvera.data.masterpass.repo.datasource.remote

import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdr
import com.jalvera.data.masterpass.remote.model.request.PaymentFinalizeRemoteRequestModel
import com.jalvera.data.masterpass.remote.model.response.AgreementRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CheckMasterpassRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CreditCardTypeRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.InitialParametersRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.PaymentFinalizeRemoteDataModel

interface MasterpassRemoteDataSource {

    /**
     * The type is non-null here, unlike in the API service.
     */
    suspend fun getAgreementByType(type: AgreementType): AgreementRemoteDataModel

    suspend fun getInitialParameters(): InitialParametersRemoteDataModel

    suspend fun checkPilot(): Boolean

    suspend fun postFormData(
        path: String,
        model: FormDataRemoteRequestModel
    ): CheckMasterpassRemoteDataModel

    suspend fun getCardTypeByBin(token: String?): CreditCardTypeRemoteDataModel

    /**
     * Both arguments stay nullable and pass through unchanged.
     */
    suspend fun finalizePayment(
        path: String?,
        model: PaymentFinalizeRemoteRequestModel?
    ): PaymentFinalizeRemoteDataModel

    suspend fun sendPaymentLog(masterPassEdr: MasterPassEdr): Boolean

}
