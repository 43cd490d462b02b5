/*
 * Builds one Masterpass funnel step into an EDR body and passes it to the send-EDR-log use case,
 * returning that use case's flow as this use case's result. Enum inputs are reduced to their
 * constant names before mapping, and every other field is copied across unchanged. BaseUseCase
 * takes the supplied dispatcher.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.MasterpassEdrFunnelRemoteDataModel
import com.jalvera.domain.masterpass.mapper.MasterpassEdrFunnelDomainMapper
import com.jalvera.model.edr.funnel.classified.payment.MasterPassCarsStatus
import com.jalvera.domain.masterpass.model.MasterpassEDRAction
import com.jalvera.domain.masterpass.model.MasterpassEDRPage
import com.jalvera.domain.masterpass.model.MasterpassEdrFunnelDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encodeToString

/**
 * Sends one Masterpass funnel step as an EDR log to the "payment/trace" path; the log use case
 * encodes the body with its own Json instance.
 */
class MasterpassFunnelEDRUseCase(
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val coroutineDispatcher: CoroutineDispatcher,
) : BaseUseCase<MasterpassFunnelEDRUseCase.Params, Any>(coroutineDispatcher) {

    /**
     * Every field defaults to null, so a caller sets only what a given funnel step has. cardStatus
     * ends up in the model's masterpassCardStatus field.
     */
    data class Params(
        val uniqTrackId: String? = null,
        val page: MasterpassEDRPage? = null,
        val action: MasterpassEDRAction? = null,
        val cardStatus: MasterPassCarsStatus? = null,
        val cardUniqueId: String? = null,
        val hasThreeD: Boolean? = null,
        val paymentId: String? = null
    ) : BaseUseCase.Params()


    /**
     * page, action and cardStatus are sent as their enum constant names through ?.name. A null
     * enum stays null rather than becoming the text "null".
     */
    override fun execute(params: Params): Flow<Any> {
        /**
         * Nothing is done with the returned flow here, so its values and errors reach the caller
         * as emitted.
         */
        return sendEdrLogUseCase.invoke(
            SendEdrLogUseCase.Params(
                url = "payment/trace",
                body = MasterpassEdrFunnelDomainMapper.map(
                    model = MasterpassEdrFunnelDomainModel(
                        uniqTrackId = params.uniqTrackId,
                        page = params.page?.name,
                        action = params.action?.name,
                        masterpassCardStatus = params.cardStatus?.name,
                        cardUniqueId = params.cardUniqueId,
                        paymentId = params.paymentId,
                        hasThreeD = params.hasThreeD
                    )
                )
            )
        )
    }

    companion object
}
