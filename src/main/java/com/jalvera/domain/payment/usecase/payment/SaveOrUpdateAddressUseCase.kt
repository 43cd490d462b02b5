package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.remote.request.AddressInformationRequestModel
import com.jalvera.data.payment.repo.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps a Params into one AddressInformationRequestModel and hands it to PaymentRepository,
 * choosing create or update by whether an address id is present; ioDispatcher is passed on to
 * BaseUseCase, and the resulting Flow emits the repository's Int? value unchanged.
 */
class SaveOrUpdateAddressUseCase constructor(
    private val repository: PaymentRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseUseCase<SaveOrUpdateAddressUseCase.Params, Int?>(ioDispatcher) {

    companion object

    /**
     * Every field is nullable, and the request builders read isBillingEnabled only as a strict
     * true check, so null and the default false both suppress billing data; for example, a Params
     * with taxNumber "123" but isBillingEnabled left at its default sends a null tax number.
     */
    data class Params(
        val addressId: Int?,
        val type: String?,
        val addressName: String?,
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?,
        val countryId: Int?,
        val cityId: Int?,
        val townId: Int?,
        val districtId: Int?,
        val neighborhoodId: Int?,
        val fullAddress: String?,
        val identityNumber: String?,
        val firmName: String?,
        val taxOfficeId: Int?,
        val taxNumber: String?,
        val lastUsedDeliveryAddress: Boolean? = true,
        val lastUsedInvoiceAddress: Boolean? = true,
        val isBillingEnabled: Boolean? = false
    ) : BaseUseCase.Params()

    // Billing fields are only sent when billing is enabled; an existing address id means an update.
    override fun execute(params: Params): Flow<Int?> =
        if (params.addressId != null) {
            /**
             * With addressId non-null this updates that address, sending the "tr" argument first;
             * the constructor arguments are positional, so the order (taxNumber before
             * taxOfficeId, unlike Params) must follow the request model, and
             * lastUsedInvoiceAddress becomes null when billing is off.
             */
            repository.updateParisPaymentAddress(
                "tr", params.addressId.toInt(), AddressInformationRequestModel(
                    params.type,
                    params.addressName,
                    params.firstName,
                    params.lastName,
                    params.phoneNumber,
                    params.countryId,
                    params.cityId,
                    params.townId,
                    params.districtId,
                    params.neighborhoodId,
                    params.fullAddress,
                    if (params.isBillingEnabled == true) params.identityNumber else null,
                    if (params.isBillingEnabled == true) params.firmName else null,
                    if (params.isBillingEnabled == true) params.taxNumber else null,
                    if (params.isBillingEnabled == true) params.taxOfficeId else null,
                    params.lastUsedDeliveryAddress,
                    if (params.isBillingEnabled == true) params.lastUsedInvoiceAddress else null
                )
            )
        } else {
            // Creation sends the same address and billing fields but passes null for both
            // last-used flags, so the Params defaults of true for lastUsedDeliveryAddress and
            // lastUsedInvoiceAddress reach the repository only on the update path.
            repository.createParisPaymentAddress(
                "tr", AddressInformationRequestModel(
                    params.type,
                    params.addressName,
                    params.firstName,
                    params.lastName,
                    params.phoneNumber,
                    params.countryId,
                    params.cityId,
                    params.townId,
                    params.districtId,
                    params.neighborhoodId,
                    params.fullAddress,
                    if (params.isBillingEnabled == true) params.identityNumber else null,
                    if (params.isBillingEnabled == true) params.firmName else null,
                    if (params.isBillingEnabled == true) params.taxNumber else null,
                    if (params.isBillingEnabled == true) params.taxOfficeId else null,
                    null,
                    null,
                )
            )
        }.map { result ->
            result
        }
}
