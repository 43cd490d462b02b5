/*
 * Runs a MasterPass card purchase as two chained repository calls: a PURCHASE form post, then card
 * linking fed with the token, order number, amount and reference number from the form reply.
 * Between the two calls it writes the merchant id, 3D result URL and additional parameters into
 * the static MasterPassInfo holder, so that holder is set before linking starts. Because the chain
 * uses flatMapLatest, a new form emission cancels any linking still running for the previous one.
 * Each linking result is mapped to a domain model, given the form's payment token and logged
 * through sendEdrRequest before it is emitted.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import cardtek.masterpass.util.MasterPassInfo
import com.jalvera.common.extensions.toPlainValue
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.PaymentInitializeDomainMapper
import com.jalvera.domain.masterpass.mapper.PurchaseSelectedCardDomainMapper
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.PaymentInitializeDomainModel
import com.jalvera.domain.masterpass.model.PurchaseSelectedCardDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class PurchaseSelectedCardMasterPassUseCase(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseMasterPassUseCase<PurchaseSelectedCardMasterPassUseCase.Params, GenericMasterpassResultDomainModel<PurchaseSelectedCardDomainModel>>
        (sahiSession, repository, dispatcher) {

    /**
     * A null path is posted as an empty string, and a null paymentInitialize leaves it out of the
     * form request. A null selectedCardName becomes an empty card holder for linking but stays
     * null in the EDR request.
     */
    data class Params(
        val path: String?,
        val userId: String,
        val paymentInitialize: PaymentInitializeDomainModel?,
        val selectedCardName: String?
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<PurchaseSelectedCardDomainModel>> {
        return repository.postFormData(
            path = params.path.orEmpty(),
            request = FormDataRemoteRequestModel(
                userId = params.userId,
                formType = FormType.PURCHASE,
                paymentInitialize = params.paymentInitialize?.let { with(PaymentInitializeDomainMapper) { it.toRemote() } }
            )
        ).flatMapLatest { formRes ->
            val remoteDataModel = formRes?.mainFormData?.formData
            // These static setters run on every form emission and get nulls when the reply lacks
            // the values.
            MasterPassInfo.setMacroMerchantId(remoteDataModel?.formData?.macroMerchantId)
            MasterPassInfo.setResultUrl3D(formRes?.returnUrl)
            // Built fresh for each emission, so a missing additionalParams gives an empty map
            // rather than null. Each value goes through toPlainValue first.
            val additionalParams = HashMap<String, Any?>().also { map ->
                formRes?.additionalParams?.forEach { entry ->
                    map[entry.key] = entry.value.toPlainValue()
                }
            }
            MasterPassInfo.setAdditionalParameters(additionalParams)

            // The token is not checked here; a null token is passed as-is to linking and to the
            // EDR request.
            val token = remoteDataModel?.formData?.token
            val orderNo = remoteDataModel?.formData?.orderNo.orEmpty()
            val cardHolder = params.selectedCardName.orEmpty()
            // A missing amount is sent to linking as 0, while the EDR request gets null for the
            // same case.
            val amount = remoteDataModel?.formData?.amount?.toInt() ?: 0

            repository.requestCardLinking(
                masterpassToken = token,
                selectedCard = cardHolder,
                amount = amount,
                orderNo = orderNo,
                referenceNo = remoteDataModel?.formData?.referenceNo
            ).map { linkingRes ->
                val result = with(PurchaseSelectedCardDomainMapper) { linkingRes.map() }
                // The payment token of the form response is carried back in resultText, for the
                // payment finalization that follows.
                result.resultText = formRes?.paymentToken
                // Called after resultText is set, once for each linking emission, with the raw
                // linking response.
                sendEdrRequest(
                    userId = params.userId,
                    requestType = "PURCHASE",
                    request = MasterPassEdrRequest(
                        referenceNo = remoteDataModel?.formData?.referenceNo,
                        masterpassToken = token,
                        amount = remoteDataModel?.formData?.amount?.toInt(),
                        orderNo = remoteDataModel?.formData?.orderNo.orEmpty(),
                        selectedCard = params.selectedCardName
                    ),
                    response = linkingRes,
                    referenceNo = remoteDataModel?.formData?.referenceNo
                )
                // The mapped result is emitted whatever sendEdrRequest does with the log.
                result
            }
        }
    }
}
