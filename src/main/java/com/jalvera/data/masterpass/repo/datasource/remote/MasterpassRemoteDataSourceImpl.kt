/*
 * Implements MasterpassRemoteDataSource by forwarding each call unchanged to MasterpassApiService.
 * There is no mapping, retry or error handling, so HTTP and parsing exceptions surface in the
 * caller's coroutine. Hilt constructs the class and injects the Retrofit-generated service.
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
import com.jalvera.data.masterpass.repo.MasterpassApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class MasterpassRemoteDataSourceImpl @Inject constructor(private val apiService: MasterpassApiService) :
    MasterpassRemoteDataSource {
    override suspend fun getAgreementByType(type: AgreementType): AgreementRemoteDataModel {
        return apiService.getAgreementByType(type)
    }

    override suspend fun getInitialParameters(): InitialParametersRemoteDataModel {
        return apiService.getInitialParameters()
    }

    override suspend fun checkPilot(): Boolean {
        return apiService.checkPilot()
    }

    override suspend fun postFormData(
        path: String,
        model: FormDataRemoteRequestModel
    ): CheckMasterpassRemoteDataModel {
        return apiService.postFormData(path, model)
    }

    /**
     * A null token makes Retrofit throw before any request is sent.
     */
    override suspend fun getCardTypeByBin(token: String?): CreditCardTypeRemoteDataModel {
        return apiService.getCardTypeByBin(token)
    }

    override suspend fun finalizePayment(
        path: String?,
        model: PaymentFinalizeRemoteRequestModel?
    ): PaymentFinalizeRemoteDataModel {
        // A null path or a null model fails inside Retrofit before anything goes over the network.
        return apiService.finalizePayment(path, model)
    }

    /**
     * The return value is the Boolean parsed from the response body.
     */
    override suspend fun sendPaymentLog(masterPassEdr: MasterPassEdr): Boolean {
        return apiService.sendPaymentLog(masterPassEdr)
    }
}
