/*
 * Deletes a saved address by id through the repository's deleteParisPaymentAddress call and
 * returns its flow of nullable Boolean unchanged. Unlike the other use cases here, this one takes
 * the dispatcher first in its constructor.
 */
package com.jalvera.domain.payment.usecase.payment

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.payment.repo.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DeleteAddressUseCase(
		private val dispatcher: CoroutineDispatcher,
		private val repository: PaymentRepository
): BaseUseCase<DeleteAddressUseCase.Params, Boolean?>(dispatcher) {

		class Params(val addressId: Long):BaseUseCase.Params() {
				override fun equals(other: Any?): Boolean {
						if (this === other) return true
						if (other !is Params) return false
						// Both equality and the hash rest only on addressId, so two Params with
						// the same id match each other as keys.
						return addressId == other.addressId
				}

				override fun hashCode(): Int {
						return addressId.hashCode()
				}

				override fun toString(): String {
						return "Params(id=$addressId)"
				}
		}

		override fun execute(param: Params): Flow<Boolean?> {
				return repository.deleteParisPaymentAddress(
						id = param.addressId
				)
		}
}
