/*
 * Describes a currency record; each field is mutable and defaults to null, so an empty instance
 * can be filled later.
 */
package com.jalvera.model.payment.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties to the parcel.
 */
@Parcelize
class AbstractCurrencyType(
	var id: Long? = null,
	var name: String? = null,
	var preCurrency: String? = null,
	var postCurrency: String? = null,
	var rate: Double? = null,
	var displayOrder: Long? = null,
	var status: CurrencyTypeStatus? = null
) : Entity()
