package com.jalvera.data.masterpass.repo

import android.widget.CompoundButton
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.data.masterpass.remote.model.request.AgreementTypeRemoteDataModel
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.data.masterpass.remote.model.request.PaymentFinalizeRemoteRequestModel
import kotlinx.coroutines.flow.Flow

/**
 * Card operations take the Masterpass SDK's own edit text fields, so the card number and CVC are
 * read by the SDK rather than passed as strings.
 */
interface MasterpassRepository {

    /**
     * The checkbox and CVC field are handed over as views; callers must keep them attached while
     * the returned flow is collected.
     */
    fun submitPaymentForm(
        userId: String,
        referenceNo: String,
        cardNumberField: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: Int,
        cardHolder: String,
        cvcDefault: String,
        isThreeD: Int,
        reason: String,
        cardCvcField: MasterPassEditText,
        checkbox: CompoundButton
    ): Flow<*>

    fun validateCardNumber(
        cardNumberField: MasterPassEditText,
        referenceNo: String
    ): Flow<*>

    fun fetchSavedCards(
        userId: String,
        walletToken: String
    ): Flow<*>

    fun submitCardRegistration(
        userId: String,
        referenceNo: String,
        cardNumberField: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardHolder: String,
        cvcDefault: String,
        cardCvcField: MasterPassEditText,
        checkbox: CompoundButton
    ): Flow<*>

    fun requestOtp(
        userId: String,
        phoneNumber: String,
        cardId: String,
        referenceNo: String,
    ): Flow<*>

    fun verifyOtp(
        userId: String,
        otpCode: String
    ): Flow<*>

    /**
     * The bottomSheetType integer is passed through unchanged; its meaning is set by the caller.
     */
    fun requestCardLinking(
        userId: String,
        paymentToken: String,
        bottomSheetType: Int,
        phoneNumber: String,
        remoteDataModel: String
    ): Flow<*>

    fun updateCard(
        userId: String,
        currentPassword: String,
        remoteDataModel: String
    ): Flow<*>

    fun deleteCard2(
        userId: String,
        walletToken: String,
        cardId: String
    ): Flow<*>

    fun fetchCardDetails(
        userId: String
    ): Flow<*>

    /**
     * Unlike the service, this takes a non-null type, so nulls stop at this boundary.
     */
    fun getAgreementByType(type: AgreementTypeRemoteDataModel): Flow<*>

    fun postFormData(path: String, model: FormDataRemoteRequestModel): Flow<*>

    fun getCardTypeByBin(token: String): Flow<*>

    /**
     * Both arguments may be null; the caller decides which one identifies the card.
     */
    fun checkCardStatus(cardToken: String?, number: String?): Flow<*>

    fun finalizePayment(path: String?, model: PaymentFinalizeRemoteRequestModel?): Flow<*>

    fun getInitialParameters(): Flow<*>

    fun checkPilotStatus(): Flow<*>
}
