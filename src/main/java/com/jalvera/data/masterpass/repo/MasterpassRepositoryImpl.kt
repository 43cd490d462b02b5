/*
 * Wraps the SDK's listener-based card operations and a remote data source behind one repository,
 * exposing every operation as a Kotlin Flow. Each SDK call runs inside a callbackFlow and is given
 * an anonymous listener. Its callbacks go through the shared send helpers at the end of the class,
 * which turn internal errors, service errors, verify-user requests and successes into
 * GenericMasterpassResultRemoteDataModel variants on the flow's channel. Data source calls are
 * cold flow builders that emit the single result of one call. requestOtp is the only method that
 * writes the client id, URL, MSISDN and language settings.
 */
package com.jalvera.data.masterpass.repo

import android.widget.CompoundButton
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.UpdateUserListerner
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CheckMasterPassResult
import cardtek.masterpass.results.DeleteCardResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.results.RegisterAndPurchaseResult
import cardtek.masterpass.results.RegisterCardResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import cardtek.masterpass.util.MasterPassInfo
import cardtek.masterpass.util.ValueType
import com.jalvera.core.data.BaseDataModel
import com.jalvera.model.agreement.request.AgreementType
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdr
import com.jalvera.data.masterpass.remote.model.request.PaymentFinalizeRemoteRequestModel
import com.jalvera.data.masterpass.remote.model.response.AgreementRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CheckMasterpassRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CheckMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.CreditCardTypeRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.DeleteCardResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.GenericMasterpassResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.GetCardsResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.InitialParametersRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.MasterpassCardItemRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.MasterpassCardRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.PaymentFinalizeRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.PurchaseSelectedCardRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.RegisterAndPurchaseCardResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.ResendOTPResultRemoteDataModel
import com.jalvera.data.masterpass.remote.model.response.ValidateTransactionResultRemoteDataModel
import com.jalvera.data.masterpass.repo.datasource.remote.MasterpassRemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no mutable state of its own. The SDK service object and the data source come in through
 * the constructor, and the Hilt ViewModel scope annotation ties the instance's lifetime to that
 * scope.
 */
@ViewModelScoped
class MasterpassRepositoryImpl(
    private val masterPassServices: MasterPassServices,
    private val remoteDataSource: MasterpassRemoteDataSource
) : MasterpassRepository {

    /**
     * Registers a card and makes a purchase in one SDK call. It passes the card number and CVV
     * edit text widgets and the terms CompoundButton itself, not values read from them. The
     * arguments are reordered for the SDK: referenceNo goes after cardName, and two nulls sit
     * between installmentCount and cardHolderName.
     */
    override fun submitPaymentForm(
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
    ): Flow<GenericMasterpassResultRemoteDataModel<RegisterAndPurchaseCardResultRemoteDataModel>> {
        // callbackFlow gives the listener a channel it can push into from SDK callbacks. The block
        // then stays suspended at awaitClose until the collector stops.
        return callbackFlow {
            masterPassServices.registerAndPurchase(
                masterpassToken,
                cardNumberMEP,
                expireMonth,
                expireYear,
                amount,
                orderNo,
                cardName,
                referenceNo,
                installmentCount,
                null,
                null,
                cardHolderName,
                cvvMEP,
                termsCondition,
                object : RegisterAndPurchaseListener {
                    // Inside the listener object, this call resolves against the enclosing
                    // ProducerScope, so the error lands on this flow's channel.
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    // A null result or a null card still produces a success. For example, a result
                    // with refNo R1 and card null becomes refNo R1 plus a card model whose five
                    // fields are all null. The card model itself is never null.
                    override fun onSuccess(result: RegisterAndPurchaseResult?) {
                        sendSuccess(
                            RegisterAndPurchaseCardResultRemoteDataModel(
                                refNo = result?.refNo,
                                token = result?.token,
                                result = result?.result,
                                card = MasterpassCardRemoteDataModel(
                                    cardNumber = result?.card?.cardNumber,
                                    cvv = result?.card?.cvv,
                                    expiryMonth = result?.card?.expiryMonth,
                                    expiryYear = result?.card?.expiryYear,
                                    cardholderName = result?.card?.cardholderName
                                )
                            )
                        )
                    }

                    // A verify-user request is a separate outcome, not an error. The collector
                    // receives MPVerifyUser with the refNo, response code and description, and the
                    // card identifiers from the ServiceResult.
                    override fun onVerifyUser(result: ServiceResult?) {
                        sendVerifyUser(result)
                    }

                })

            // No callback closes the channel after sending, so the flow does not complete on its
            // own. A collector that wants one outcome has to stop collecting itself, for example
            // with first(). When it stops, cancel() cancels the producer scope.
            awaitClose { cancel() }
        }
    }

    /**
     * Passes the edit text widget and the reference number to validateTransaction unchanged, nulls
     * included.
     */
    override fun validateCardNumber(
        masterPassEdittext: MasterPassEditText?,
        referenceNo: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<ValidateTransactionResultRemoteDataModel>> {
        return callbackFlow {
            masterPassServices.validateTransaction(
                masterPassEdittext,
                referenceNo,
                object : ValidateTransactionListener {
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    // Only the token is taken from the SDK result. refNo and cardUniqueId are
                    // always null here, whatever the SDK returns.
                    override fun onSuccess(result: ValidateTransactionResult?) {
                        sendSuccess(
                            ValidateTransactionResultRemoteDataModel(
                                refNo = null,
                                token = result?.token,
                                cardUniqueId = null
                            )
                        )
                    }

                    override fun onVerifyUser(result: ServiceResult?) {
                        sendVerifyUser(result)
                    }
                })

            awaitClose { cancel() }
        }
    }

    /**
     * Calls checkMasterPass, not a card listing, and its success carries only refNo and
     * accountStatus. This listener has no onVerifyUser, so the flow emits only an internal error,
     * a service error or a success.
     */
    override fun fetchSavedCards(
        masterpassToken: String?,
        referenceNo: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<CheckMasterpassResultRemoteDataModel>> {
        return callbackFlow {
            masterPassServices.checkMasterPass(
                masterpassToken,
                referenceNo,
                object : CheckMasterPassListener {
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    override fun onSuccess(result: CheckMasterPassResult?) {
                        sendSuccess(
                            CheckMasterpassResultRemoteDataModel(
                                refNo = result?.refNo,
                                accountStatus = result?.accountStatus
                            )
                        )
                    }
                })
            awaitClose { cancel() }
        }
    }

    /**
     * Registers a card without a purchase, using the same success type as submitPaymentForm. The
     * card mapping is identical, including a non-null card model with all-null fields when the SDK
     * card is null.
     */
    override fun submitCardRegistration(
        masterpassToken: String?,
        referenceNo: String?,
        cardNumberMEP: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String?,
        cardHolderName: String?,
        cvvMEP: MasterPassEditText,
        termsCondition: CompoundButton
    ): Flow<GenericMasterpassResultRemoteDataModel<RegisterAndPurchaseCardResultRemoteDataModel>> {
        return callbackFlow {
            // Argument order differs from this method's signature: referenceNo is passed after
            // cardName.
            masterPassServices.registerCard(
                masterpassToken,
                cardNumberMEP,
                expireMonth,
                expireYear,
                cardName,
                referenceNo,
                cardHolderName,
                cvvMEP,
                termsCondition,
                object : RegisterCardListener {
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    override fun onSuccess(result: RegisterCardResult?) {
                        sendSuccess(
                            RegisterAndPurchaseCardResultRemoteDataModel(
                                refNo = result?.refNo,
                                token = result?.token,
                                result = result?.result,
                                card = MasterpassCardRemoteDataModel(
                                    cardNumber = result?.card?.cardNumber,
                                    cvv = result?.card?.cvv,
                                    expiryMonth = result?.card?.expiryMonth,
                                    expiryYear = result?.card?.expiryYear,
                                    cardholderName = result?.card?.cardholderName
                                )
                            )
                        )
                    }

                    override fun onVerifyUser(result: ServiceResult?) {
                        sendVerifyUser(result)
                    }

                })
            awaitClose { cancel() }
        }
    }

    /**
     * Only stores configuration; no SDK listener or result is involved, and the flow emits a
     * single Unit.
     */
    override fun requestOtp(
        clientId: String?,
        url: String?,
        msisdn: String?,
        language: String?,
    ): Flow<Unit> = flow {
        // Each setting is applied only when it is non-null, so a null keeps whatever value was set
        // earlier. For example, passing only a language changes the language and leaves the client
        // id, URL and MSISDN as they were.
        if (clientId != null) MasterPassInfo.setClientID(clientId)
        if (url != null) MasterPassInfo.setUrl(url)
        // The MSISDN goes to the injected service instance, while the other three settings go
        // through MasterPassInfo.
        if (msisdn != null) masterPassServices.setMsisdn(msisdn)
        if (language != null) MasterPassInfo.setLanguage(language)

        // The settings are written when the flow is collected, not when requestOtp is called. If
        // nothing collects the flow, nothing changes.
        emit(Unit)
    }

    /**
     * Calls getCards and converts each SDK card to a MasterpassCardItemRemoteDataModel field by
     * field.
     */
    override fun verifyOtp(
        masterpassToken: String?,
        referenceNo: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<GetCardsResultRemoteDataModel>> {
        return callbackFlow {
            masterPassServices.getCards(
                masterpassToken,
                referenceNo,
                object : GetCardsListener {
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    override fun onSuccess(result: GetCardsResult?) {
                        sendSuccess(
                            GetCardsResultRemoteDataModel(
                                refNo = result?.refNo,
                                cardList = result?.cards?.map {
                                    MasterpassCardItemRemoteDataModel(
                                        name = it.name,
                                        maskedPan = it.maskedPan,
                                        isMasterPassMember = it.isMasterPassMember,
                                        cardStatus = it.cardStatus,
                                        bankIca = it.bankIca,
                                        value2 = it.value2,
                                        loyaltyCode = it.loyaltyCode,
                                        promtCpin = it.promtCpin,
                                        productName = it.productName,
                                        uniqueId = it.uniqueId,
                                        eftCode = it.eftCode
                                    )
                                }
                            )
                        )
                    }
                })
            awaitClose { cancel() }
        }
    }

    /**
     * Calls the SDK's purchase with the selected card, the amount and the order number. The amount
     * is passed on as an Int with no conversion here. Success carries refNo and token, and
     * verify-user requests arrive as MPVerifyUser.
     */
    override fun requestCardLinking(
        masterpassToken: String?,
        selectedCard: String?,
        amount: Int,
        orderNo: String,
        referenceNo: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<PurchaseSelectedCardRemoteDataModel>> {
        return callbackFlow {
            masterPassServices.purchase(
                masterpassToken,
                selectedCard,
                amount,
                orderNo,
                referenceNo,
                object : PurchaseListener {
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    override fun onSuccess(result: PurchaseResult?) {
                        sendSuccess(
                            PurchaseSelectedCardRemoteDataModel(
                                refNo = result?.refNo,
                                token = result?.token
                            )
                        )
                    }

                    override fun onVerifyUser(result: ServiceResult?) {
                        sendVerifyUser(result)
                    }

                })
            awaitClose { cancel() }
        }
    }

    /**
     * Calls updateUser with ValueType.ADD_USER_ID and sends userId as the value. The listener
     * overrides only the two error callbacks and onVerifyUser, so the star-projected result covers
     * MPInternalError, MPServiceError and MPVerifyUser.
     */
    override fun updateCard(
        masterpassToken: String?,
        referenceNo: String?,
        userId: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<*>> {
        return callbackFlow {
            masterPassServices.updateUser(
                masterpassToken,
                userId,
                ValueType.ADD_USER_ID,
                referenceNo,
                object : UpdateUserListerner {
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    override fun onVerifyUser(result: ServiceResult?) {
                        sendVerifyUser(result)
                    }
                }
            )

            awaitClose { cancel() }
        }
    }

    /**
     * Passes cardName and referenceNo to the SDK's deleteCard. Success carries only refNo, and
     * this listener has no verify-user path.
     */
    override fun deleteCard2(
        masterpassToken: String?,
        cardName: String?,
        referenceNo: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<DeleteCardResultRemoteDataModel>> {
        return callbackFlow {
            masterPassServices.deleteCard(
                masterpassToken,
                cardName,
                referenceNo,
                object : DeleteCardListener {
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    override fun onSuccess(result: DeleteCardResult?) {
                        sendSuccess(
                            DeleteCardResultRemoteDataModel(
                                refNo = result?.refNo
                            )
                        )
                    }
                }
            )

            awaitClose { cancel() }
        }
    }

    /**
     * Calls resendOtp with only the reference number. Success maps refNo, cardIssuerName and
     * maskedPan.
     */
    override fun fetchCardDetails(
        referenceNo: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<ResendOTPResultRemoteDataModel>> {
        return callbackFlow {
            masterPassServices.resendOtp(
                referenceNo,
                object : ResendOtpListener {
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    override fun onSuccess(result: ResendOtpResult?) {
                        sendSuccess(
                            ResendOTPResultRemoteDataModel(
                                refNo = result?.refNo,
                                cardIssuerName = result?.cardIssuerName,
                                maskedPan = result?.maskedPan
                            )
                        )
                    }
                }
            )

            awaitClose { cancel() }
        }
    }

    /**
     * Cold flow: the data source is called once for each collection. Any exception it throws
     * reaches the collector directly instead of being wrapped in a result variant.
     */
    override fun getAgreementByType(path: AgreementType): Flow<AgreementRemoteDataModel> = flow {
        emit(remoteDataSource.getAgreementByType(path))
    }

    /**
     * Forwards path and request unchanged. The response is always read as
     * CheckMasterpassRemoteDataModel, whatever the path.
     */
    override fun postFormData(path: String, request: FormDataRemoteRequestModel): Flow<CheckMasterpassRemoteDataModel> = flow {
        emit(remoteDataSource.postFormData(path, request))
    }

    /**
     * The string is passed on as given; no length or digit check happens here.
     */
    override fun getCardTypeByBin(cardFirstSixNumber: String): Flow<CreditCardTypeRemoteDataModel> = flow {
        emit(remoteDataSource.getCardTypeByBin(cardFirstSixNumber))
    }

    /**
     * Calls linkCardToClient. As in updateCard, the listener overrides only the error and
     * verify-user callbacks.
     */
    override fun checkCardStatus(
        masterpassToken: String?,
        referenceNo: String?
    ): Flow<GenericMasterpassResultRemoteDataModel<*>> {
        return callbackFlow {
            masterPassServices.linkCardToClient(
                masterpassToken,
                referenceNo,
                object : LinkCardToClientListener {
                    override fun onInternalError(e: InternalError?) {
                        sendInternalError(e)
                    }

                    override fun onServiceError(e: ServiceError?) {
                        sendServiceError(e)
                    }

                    override fun onVerifyUser(result: ServiceResult?) {
                        sendVerifyUser(result)
                    }
                }
            )

            awaitClose { cancel() }
        }
    }

    /**
     * Collecting this flow again calls finalizePayment on the data source again with the same path
     * and request.
     */
    override fun finalizePayment(
        path: String,
        request: PaymentFinalizeRemoteRequestModel
    ): Flow<PaymentFinalizeRemoteDataModel> = flow {
        emit(remoteDataSource.finalizePayment(path, request))
    }

    override fun getInitialParameters(): Flow<InitialParametersRemoteDataModel> = flow {
        emit(remoteDataSource.getInitialParameters())
    }

    /**
     * Emits the Boolean returned by checkPilot, once per collection.
     */
    override fun checkPilotStatus(): Flow<Boolean> = flow {
        emit(remoteDataSource.checkPilot())
    }

    /**
     * Private. The payment log is sent only when the returned flow is collected, and the flow
     * emits the Boolean from sendPaymentLog.
     */
    private fun sendMasterPassEdr(masterPassEdr: MasterPassEdr) = flow<Boolean> {
        emit(remoteDataSource.sendPaymentLog(masterPassEdr))
    }

    // The helpers below forward SDK listener callbacks into the callbackFlow channel.
    fun SendChannel<GenericMasterpassResultRemoteDataModel<Nothing>>.sendInternalError(
        e: InternalError?
    ) {
        // The Nothing-typed receiver lets this helper be called from every flow's producer scope,
        // whatever its success type. A null error still sends MPInternalError, with a null code
        // and description. trySendBlocking can block the SDK's callback thread while the channel
        // buffer is full. Its ChannelResult is discarded, so a send after the channel closed is
        // lost without notice.
        trySendBlocking(
            GenericMasterpassResultRemoteDataModel.MPInternalError(
                errorCode = e?.errorCode,
                errorDesc = e?.errorDesc
            )
        )
    }

    fun SendChannel<GenericMasterpassResultRemoteDataModel<Nothing>>.sendServiceError(
        e: ServiceError?
    ) {
        // Copies all ten ServiceError fields one to one. A null error still sends an
        // MPServiceError whose fields are all null rather than being skipped.
        trySendBlocking(
            GenericMasterpassResultRemoteDataModel.MPServiceError(
                refNo = e?.refNo,
                responseCode = e?.responseCode,
                responseDesc = e?.responseDesc,
                internalRespCode = e?.internalRespCode,
                internalRespDesc = e?.internalRespDesc,
                mdStatus = e?.mdStatus,
                mdErrorMsg = e?.mdErrorMsg,
                cardUniqueId = e?.cardUniqueId,
                cardIssuerName = e?.cardIssuerName,
                maskedPan = e?.maskedPan
            )
        )
    }

    /**
     * Generic over the payload, which is bounded by BaseDataModel. The channel's type parameter
     * must accept Success of T, unlike the error helpers, which can serve any channel.
     */
    fun <T : BaseDataModel> SendChannel<GenericMasterpassResultRemoteDataModel<T>>.sendSuccess(
        data: T
    ) {
        trySendBlocking(GenericMasterpassResultRemoteDataModel.Success(data))
    }

    fun SendChannel<GenericMasterpassResultRemoteDataModel<Nothing>>.sendVerifyUser(
        result: ServiceResult?
    ) {
        // Copies six ServiceResult fields. As with the errors, a null result still sends an
        // MPVerifyUser whose fields are all null.
        trySendBlocking(
            GenericMasterpassResultRemoteDataModel.MPVerifyUser(
                refNo = result?.refNo,
                responseCode = result?.responseCode,
                responseDesc = result?.responseDesc,
                cardUniqueId = result?.cardUniqueId,
                cardIssuerName = result?.cardIssuerName,
                maskedPan = result?.maskedPan
            )
        )
    }
}
