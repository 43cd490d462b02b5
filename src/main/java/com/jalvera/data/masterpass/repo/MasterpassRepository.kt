/*
 * Defines the contract the payment layer uses for Masterpass, exposing every operation as a Flow
 * that the caller collects rather than a value it awaits. Card operations keyed by masterpassToken
 * and referenceNo return GenericMasterpassResultRemoteDataModel wrappers. Some of them take the
 * live MasterPassEditText fields and the terms CompoundButton instead of plain strings, so they
 * must be called with the on-screen views. Six operations match MasterpassApiService endpoints by
 * name and response type, with checkPilotStatus standing for checkPilot. Log upload has no
 * counterpart here.
 */
package com.jalvera.data.masterpass.repo

import android.widget.CompoundButton
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.data.masterpass.remote.model.request.PaymentFinalizeRemoteRequestModel
import com.jalvera.data.masterpass.remote.model.response.AgreementRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CheckMasterpassRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CheckMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CreditCardTypeRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.DeleteCardResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.GetCardsResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.InitialParametersRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.PaymentFinalizeRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.PurchaseSelectedCardRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.RegisterAndPurchaseCardResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.ResendOTPResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.ValidateTransactionResultRemoteDataModel
import kotlinx.coroutines.flow.Flow

/**
 * The Masterpass SDK calls and the payment service calls around them, as flows.
 */
interface MasterpassRepository {

    /**
     * This shares its result type with submitCardRegistration. The additional amount, orderNo and
     * installmentCount parameters are what set it apart. Card number and CVV come in as
     * MasterPassEditText views, so callers cannot pass plain strings.
     */
    fun submitPaymentForm(
        masterpassToken: String?,
        referenceNo: String?,
        cardNumberMEP: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        amount: Int,
        orderNo: String,
        cardName: String?,
        installmentCount: Int,
        cardHolderName: String?,
        cvvMEP: MasterPassEditText,
        termsCondition: CompoundButton
    ): Flow<GenericMasterpassResultRemoteDataModel<RegisterAndPurchaseCardResultRemoteDataModel>>

    /**
     * Receives the card-number field itself, which may be null, rather than its text.
     */
    fun validateCardNumber(masterPassEditText: MasterPassEditText?, referenceNo: String?): Flow<GenericMasterpassResultRemoteDataModel<ValidateTransactionResultRemoteDataModel>>

    fun fetchSavedCards(masterpassToken: String?, referenceNo: String?): Flow<GenericMasterpassResultRemoteDataModel<CheckMasterpassResultRemoteDataModel>>

    fun submitCardRegistration(
        masterpassToken: String?,
        referenceNo: String?,
        cardNumberMEP: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String?,
        cardHolderName: String?,
        cvvMEP: MasterPassEditText,
        termsCondition: CompoundButton
    ): Flow<GenericMasterpassResultRemoteDataModel<RegisterAndPurchaseCardResultRemoteDataModel>>

    /**
     * Completion or an error is the only outcome reported, because the Flow carries Unit. The
     * inputs are client, URL, msisdn and language instead of the token and reference pair the
     * other operations use.
     */
    fun requestOtp(
        clientId: String?,
        url: String?,
        msisdn: String?,
        language: String?
    ): Flow<Unit>

    fun verifyOtp(masterpassToken: String?, referenceNo: String?): Flow<GenericMasterpassResultRemoteDataModel<GetCardsResultRemoteDataModel>>

    fun requestCardLinking(
        masterpassToken: String?,
        selectedCard: String?,
        amount: Int,
        orderNo: String,
        referenceNo: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<PurchaseSelectedCardRemoteDataModel>>

    /**
     * The star-projected result means collectors must cast to read any payload.
     */
    fun updateCard(
        masterpassToken: String?,
        referenceNo: String?,
        userId: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<*>>

    fun deleteCard2(
        masterpassToken: String?,
        cardName: String?,
        referenceNo: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<DeleteCardResultRemoteDataModel>>

    fun fetchCardDetails(referenceNo: String?): Flow<GenericMasterpassResultRemoteDataModel<ResendOTPResultRemoteDataModel>>

    /**
     * The type is non-null here, although the API service accepts null, so callers must always
     * supply one.
     */
    fun getAgreementByType(path: AgreementType): Flow<AgreementRemoteDataModel>

    /**
     * The path string is placed in the form-data URL segment downstream.
     */
    fun postFormData(path: String, request: FormDataRemoteRequestModel): Flow<CheckMasterpassRemoteDataModel>

    fun getCardTypeByBin(cardFirstSixNumber: String): Flow<CreditCardTypeRemoteDataModel>

    /**
     * This is also star-projected, so the payload type is unknown to collectors.
     */
    fun checkCardStatus(masterpassToken: String?, referenceNo: String?): Flow<GenericMasterpassResultRemoteDataModel<*>>

    /**
     * Path and request are non-null here, which narrows the nullable parameters of the data source
     * and the API service.
     */
    fun finalizePayment(path: String, request: PaymentFinalizeRemoteRequestModel): Flow<PaymentFinalizeRemoteDataModel>

    fun getInitialParameters(): Flow<InitialParametersRemoteDataModel>

    fun checkPilotStatus(): Flow<Boolean>
}
