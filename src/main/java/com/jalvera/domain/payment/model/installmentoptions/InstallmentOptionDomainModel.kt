/*
 * Holds one installment option, which pairs a pos value with its list of rates. Equality and
 * hashing compare both fields by value. A null list and an empty list are unequal, and their
 * hashes also differ, since null adds 0 and an empty list hashes to 1.
 */
package com.jalvera.domain.payment.model.installmentoptions

import com.jalvera.core.domain.model.BaseDomainModel

class InstallmentOptionDomainModel(
		val pos: PosDomainModel?,
		val installmentRates: List<InstallmentRateDomainModel>?
):BaseDomainModel(){
		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				// Because this compares runtime classes instead of using is, an instance of any
				// subclass never equals this one.
				if (javaClass != other?.javaClass) return false

				other as InstallmentOptionDomainModel

				if (pos != other.pos) return false
				if (installmentRates != other.installmentRates) return false

				return true
		}

		override fun hashCode(): Int {
				var result = pos?.hashCode() ?: 0
				result = 31 * result + (installmentRates?.hashCode() ?: 0)
				return result
		}

		override fun toString(): String {
				return "InstallmentOptionDomainModel(pos=$pos, installmentRates=$installmentRates)"
		}
}
