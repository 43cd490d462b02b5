/*
 * Asks the payment repository whether an identity number is needed for a given address and amount.
 * It returns the repository's flow unchanged. The dispatcher is handed to BaseUseCase's
 * constructor, and execute itself does not touch it.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/** UseCase class for [CheckIdentityNumberRequiredUseCase] which is used check is identity number required or not. **/
class CheckIdentityNumberRequiredUseCase(
    private val repository: PaymentRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseUseCase<CheckIdentityNumberRequiredUseCase.Params, Boolean?>(dispatcher) {

    override fun execute(param: Params): Flow<Boolean?> {
        // The amount travels as a String, and nothing here parses or checks it.
        return repository.isIdentityNumberRequired(param.addressId, param.amount)
    }

    /** CheckIdentityNumberRequiredUseCase params model **/
    class Params : BaseUseCase.Params() {
        /**
         * Both fields are mutable and start as null, so callers set them after construction. Any
         * field left unset reaches the repository as null.
         */
        var addressId: String? = null
        var amount: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            if (addressId != other.addressId) return false
            if (amount != other.amount) return false
            return true
        }

        override fun hashCode(): Int {
            var result = addressId?.hashCode() ?: 0
            result = 31 * result + (amount?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Params(addressId=$addressId, amount=$amount)"
        }
    }
}
