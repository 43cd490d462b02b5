/*
 * Turns a Params bundle into a form-data request for the Masterpass repository and returns the
 * repository's reply as a Flow of CheckMasterpassDomainModel. execute copies the params into a
 * PaymentInitialize nested inside a FormDataRemoteRequestModel and posts it under the given path.
 * It then maps each non-null emission through CheckMasterpassDomainMapper and lets nulls through.
 * The dispatcher is handed to BaseUseCase.
 */
package com.jalvera.domain.masterpass.usecase.masterpass

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.masterpass.remote.model.request.FormDataRemoteRequestModel
import com.jalvera.model.publishing.masterpass.entity.FormType
import com.jalvera.data.masterpass.remote.model.request.PaymentInitialize
import com.jalvera.data.masterpass.repo.MasterpassRepository
import com.jalvera.domain.masterpass.mapper.CheckMasterpassDomainMapper
import com.jalvera.domain.masterpass.model.CheckMasterpassDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FormDataUseCase(
    private val repository: MasterpassRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<FormDataUseCase.Params, CheckMasterpassDomainModel?>(dispatcher) {

    override fun execute(params: Params): Flow<CheckMasterpassDomainModel?> {
        // A null path is sent as an empty string. formType must exactly match a FormType constant
        // name, or valueOf throws IllegalArgumentException before any request is built. total is
        // widened from Int to Double, so 150 becomes 150.0 and null stays null. The last
        // PaymentInitialize argument is always null.
        return repository.postFormData(
            params.path ?: "",
            FormDataRemoteRequestModel(
                userId = params.userId,
                formType = FormType.valueOf(params.formType),
                paymentInitialize = PaymentInitialize(
                    installmentCount = params.installmentCount,
                    total = params.total?.toDouble(),
                    basketId = params.basketId,
                    classifiedId = params.classifiedId,
                    binNumber = params.binNumber,
                    cardSaveSelected = params.cardSaveSelected,
                    threeDPayment = params.threeDPayment,
                    addressId = params.addressId,
                    cardUniqueId = params.cardUniqueId,
                    basketItemIdList = params.basketItemIdList,
                    invoiceId = params.invoiceId,
                    dopingSource = params.dopingSource,
                    null
                )
            )
        ).map {
            // A null reply from the repository stays null instead of reaching the mapper.
            it?.let { CheckMasterpassDomainMapper.map(it) }
        }
    }

    /**
     * Only path, userId and formType have no default. cardSaveSelected and threeDPayment default
     * to false, and every other field defaults to null.
     */
    data class Params(
        val path: String?,
        val userId: String,
        val formType: String,
        var installmentCount: Int? = null,
        val total: Int? = null,
        var basketId: String? = null,
        var classifiedId: String? = null,
        var binNumber: Int? = null,
        var cardSaveSelected: Boolean = false,
        var threeDPayment: Boolean = false,
        var addressId: String? = null,
        var cardUniqueId: String? = null,
        var basketItemIdList: ArrayList<String>? = null,
        var invoiceId: String? = null,
        var dopingSource: String? = null
    ) : BaseUseCase.Params()
}
