/*
 * Wraps a nullable list of installment options together with a nullable list of note strings.
 * Comparison goes element by element through both lists, relying on each option's own equals.
 */
package com.jalvera.domain.payment.model.installmentoptions

import com.jalvera.core.domain.model.BaseDomainModel

class InstallmentOptionsDomainModel(
		val options:List<InstallmentOptionDomainModel>?,
		val notes:List<String>?
):BaseDomainModel(){
		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (javaClass != other?.javaClass) return false
				other as InstallmentOptionsDomainModel
				if (options != other.options) return false
				if (notes != other.notes) return false
				return true
		}

		override fun hashCode(): Int {
				// The 31 multiplier makes field order matter: swapping the two lists' hashes
				// changes the result.
				var result = options?.hashCode() ?: 0
				result = 31 * result + (notes?.hashCode() ?: 0)
				return result
		}

		override fun toString(): String {
				return "InstallmentOptionsDomainModel(options=$options, notes=$notes)"
		}
}
