/*
 * Runs a MasterPass register-and-purchase flow as a Flow. It posts the user's purchase form data,
 * then uses the response to set the merchant id, 3D result URL and additional parameters on the
 * static MasterPassInfo. It then submits the card fields through the repository's payment form
 * call. Each payment result is mapped to a domain model whose resultText carries the form
 * response's payment token, and an EDR request built from the same values is sent through the base
 * class before the model is emitted.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import android.widget.CompoundButton
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.util.MasterPassInfo
import com.jalvera.common.extensions.toPlainValue
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.PaymentInitializeDomainMapper
import com.jalvera.domain.masterpass.mapper.RegisterCardResultDomainMapper
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.PaymentInitializeDomainModel
import com.jalvera.domain.masterpass.model.RegisterCardResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class RegisterAndPurchaseUseCase(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseMasterPassUseCase<RegisterAndPurchaseUseCase.Params, GenericMasterpassResultDomainModel<RegisterCardResultDomainModel>?>(
    sahiSession,
    repository,
    dispatcher
) {
    /**
     * Because flatMapLatest cancels an in-flight submission when postFormData emits again, only
     * the latest form response drives the payment submission.
     */
    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<RegisterCardResultDomainModel>> {
        // A null path is sent as an empty string, and paymentInitialize is converted to its remote
        // form only when present; otherwise null is sent.
        return repository.postFormData(
            params.path ?: "",
            FormDataRemoteRequestModel(
                params.userId,
                FormType.PURCHASE,
                params.paymentInitialize?.let { with(PaymentInitializeDomainMapper) { it.toRemote() } }
            )
        ).flatMapLatest { model ->
            val formData = model?.mainFormData?.formData?.formData

            // Configure the MasterPass SDK with the merchant data of the form response
            MasterPassInfo.setMacroMerchantId(formData?.macroMerchantId)
            // The returnUrl from the response may be null and is passed through unchanged.
            MasterPassInfo.setResultUrl3D(model?.returnUrl)
            // Each additional parameter value is flattened with toPlainValue; when
            // additionalParams is null, an empty map is still set on MasterPassInfo.
            val map = HashMap<String, Any?>()
            model?.additionalParams?.forEach { (key, value) ->
                map[key] = value.toPlainValue()
            }
            MasterPassInfo.setAdditionalParameters(map)

            // This call comes after the MasterPassInfo settings above, so the submission runs with
            // this response's values. A missing referenceNo or orderNo becomes an empty string,
            // and a missing amount or installment count becomes 0. The amount is converted with
            // toInt. The card number, CVV and terms fields are passed as the UI widgets
            // themselves, not as extracted values.
            repository.submitPaymentForm(
                model?.masterpassToken,
                formData?.referenceNo ?: "",
                params.cardNumberMEP,
                params.expireMonth,
                params.expireYear,
                formData?.amount?.toInt() ?: 0,
                formData?.orderNo ?: "",
                params.cardName,
                params.paymentInitialize?.installmentCount ?: 0,
                params.cardHolderName,
                params.cvvMEP,
                params.termsCondition
            )
                .map { result ->
                    val map1 = with(RegisterCardResultDomainMapper) { result.map() }
                    // The payment token from the form response is carried back in resultText, not the
                    // text of the payment result.
                    map1.resultText = model?.paymentToken
                    // The EDR request repeats the submitted values except the card number, CVV and
                    // terms widgets. It receives the raw result rather than the mapped model, and
                    // its return value is not used.
                    sendEdrRequest(
                        params.userId,
                        "PURCHASE",
                        MasterPassEdrRequest(
                            referenceNo = formData?.referenceNo ?: "",
                            masterpassToken = model?.masterpassToken,
                            expireMonth = params.expireMonth,
                            expireYear = params.expireYear,
                            amount = formData?.amount?.toInt() ?: 0,
                            orderNo = formData?.orderNo ?: "",
                            cardName = params.cardName,
                            installmentCount = params.paymentInitialize?.installmentCount ?: 0,
                            cardHolderName = params.cardHolderName,
                            userId = params.userId
                        ),
                        result, formData?.referenceNo ?: ""
                    )
                    // The mapped model is emitted only after sendEdrRequest returns, so the EDR
                    // call happens before downstream collectors see each result.
                    map1
                }
        }
    }

    /**
     * Params holds live views (MasterPassEditText, CompoundButton) instead of plain values, so a
     * caller must have those widgets available when building it. The expiry month and year go
     * unchanged to both the submission and the EDR request.
     */
    data class Params(
        val path: String?,
        val userId: String,
        val paymentInitialize: PaymentInitializeDomainModel?,
        val cardNumberMEP: MasterPassEditText,
        val expireMonth: Int,
        val expireYear: Int,
        val cardName: String?,
        val cardHolderName: String?,
        val cvvMEP: MasterPassEditText,
        val termsCondition: CompoundButton
    ) : BaseUseCase.Params()
}
