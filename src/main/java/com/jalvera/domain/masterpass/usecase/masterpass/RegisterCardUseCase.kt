/*
 * Registers a card with Masterpass. execute sends the Params fields to the repository's
 * submitCardRegistration. For each emitted result it maps the result with
 * RegisterCardResultDomainMapper, passes the raw result to the base class's sendEdrRequest as
 * "REGISTER", and then emits the mapped model. The card number, CVV and terms acceptance are UI
 * widgets, not strings, so callers build Params from live views.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import android.widget.CompoundButton
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.RegisterCardResultDomainMapper
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.RegisterCardResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RegisterCardUseCase(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    val dispatcher: CoroutineDispatcher
) : BaseMasterPassUseCase<RegisterCardUseCase.Params, GenericMasterpassResultDomainModel<RegisterCardResultDomainModel>>(
    sahiSession,
    repository,
    dispatcher
) {
    /**
     * Nothing runs until the returned flow is collected; each repository element is mapped and
     * reported before it reaches the collector.
     */
    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<RegisterCardResultDomainModel>> {
        return repository.submitCardRegistration(
            masterpassToken = params.masterpassToken,
            referenceNo = params.referenceNo,
            cardNumberMEP = params.cardNumberMEP,
            expireMonth = params.expireMonth,
            expireYear = params.expireYear,
            cardName = params.cardName,
            cardHolderName = params.cardHolderName,
            cvvMEP = params.cvvMEP,
            termsCondition = params.termsCondition
        ).map { baseMasterpassResultModel ->
            val resultModel = with(RegisterCardResultDomainMapper) { baseMasterpassResultModel.map() }
            // The response is the unmapped repository result, and the request holds only reference
            // number, token, expiry and names, leaving out the card number, CVV and terms widgets.
            sendEdrRequest(
                userId = null,
                requestType = "REGISTER",
                request = MasterPassEdrRequest(
                    referenceNo = params.referenceNo,
                    masterpassToken = params.masterpassToken,
                    expireMonth = params.expireMonth,
                    expireYear = params.expireYear,
                    cardName = params.cardName,
                    cardHolderName = params.cardHolderName
                ),
                response = baseMasterpassResultModel,
                referenceNo = params.referenceNo
            )
            resultModel
        }
    }

    /**
     * The card number and CVV are MasterPassEditText fields and the terms box is a CompoundButton,
     * all forwarded to the repository as-is; token, reference number and names may be null.
     */
    data class Params(
        val masterpassToken: String?,
        val referenceNo: String?,
        val cardNumberMEP: MasterPassEditText,
        val expireMonth: Int,
        val expireYear: Int,
        val cardName: String?,
        val cardHolderName: String?,
        val cvvMEP: MasterPassEditText,
        val termsCondition: CompoundButton
    ) : BaseUseCase.Params()
}
