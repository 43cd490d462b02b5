/*
 * Calls the repository's fetchCardDetails with a reference number and maps each emitted result to
 * a ResendOtpResultDomainModel through ResendOtpResultDomainMapper. Before emitting, it passes the
 * raw result to the base class's sendEdrRequest with type "RESEND_OTP", a null user id and a
 * request holding only the reference number.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.common.session.SahiSession
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.MasterPassEdrRequest
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.ResendOtpResultDomainMapper
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.ResendOtpResultDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ResendOTPUseCase(
    sahiSession: SahiSession,
    repository: MasterpassRepository,
    val dispatcher: CoroutineDispatcher
) : BaseMasterPassUseCase<ResendOTPUseCase.Params, GenericMasterpassResultDomainModel<ResendOtpResultDomainModel>>(
    sahiSession,
    repository,
    dispatcher
) {
    override fun execute(params: Params): Flow<GenericMasterpassResultDomainModel<ResendOtpResultDomainModel>> {
        // The mapping runs first and the mapped model is returned last, so the report call falls
        // between them for every element the flow emits.
        return repository.fetchCardDetails(referenceNo = params.referenceNo).map { baseMasterpassResultModel ->
            val resultModel = with(ResendOtpResultDomainMapper) { baseMasterpassResultModel.map() }
            sendEdrRequest(
                userId = null,
                requestType = "RESEND_OTP",
                request = MasterPassEdrRequest(
                    referenceNo = params.referenceNo
                ),
                response = baseMasterpassResultModel,
                referenceNo = params.referenceNo
            )
            resultModel
        }
    }

    /**
     * referenceNo may be null; it goes unchanged to both the repository and the report.
     */
    data class Params(
        val referenceNo: String?
    ) : BaseUseCase.Params()
}
