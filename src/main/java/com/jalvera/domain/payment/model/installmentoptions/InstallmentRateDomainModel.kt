/*
 * Carries the nullable numeric figures for one installment period of an option. Equality and
 * hashing cover all six fields, which lets lists of rates inside an option compare by value.
 */
package com.jalvera.domain.payment.model.installmentoptions

import com.jalvera.core.domain.model.BaseDomainModel

class InstallmentRateDomainModel(
		val installmentPeriod:Int?,
		val rate:Double?,
		val total:Double?,
		val totalWithCommission:Double?,
		val commission:Double?,
		val installmentPrice:Double?,
) :BaseDomainModel(){
		override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (javaClass != other?.javaClass) return false

				other as InstallmentRateDomainModel

				if (installmentPeriod != other.installmentPeriod) return false
				if (rate != other.rate) return false
				if (total != other.total) return false
				if (totalWithCommission != other.totalWithCommission) return false
				if (commission != other.commission) return false
				if (installmentPrice != other.installmentPrice) return false

				return true
		}

		override fun hashCode(): Int {
				// The hash starts from the period's hash, or 0 when it is null, and folds in each
				// later field as 31 * result + hash. For example, period 3 with every other field
				// null gives 3 * 31^5 = 85887453. That fits in an Int, but larger values wrap
				// around without error.
				var result = installmentPeriod?.hashCode() ?: 0
				result = 31 * result + (rate?.hashCode() ?: 0)
				result = 31 * result + (total?.hashCode() ?: 0)
				result = 31 * result + (totalWithCommission?.hashCode() ?: 0)
				result = 31 * result + (commission?.hashCode() ?: 0)
				result = 31 * result + (installmentPrice?.hashCode() ?: 0)
				return result
		}

		override fun toString(): String {
				return "InstallmentRateDomainModel(installmentPeriod=$installmentPeriod, rate=$rate, total=$total, totalWithCommission=$totalWithCommission, commission=$commission, installmentPrice=$installmentPrice)"
		}
}
