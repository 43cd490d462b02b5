/*
 * Carries one nullable status value for a request that updates a classified.
 */
package com.jalvera.model.classifiedmanagement.request

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateClassifiedParams( var status: String? = null ) : Entity() {
	/**
	 * Named strings to assign to status; the field itself accepts any string or null.
	 */
	companion object {
		const val STATUS_SOLD_EXTERNALLY = "soldExternally"
		const val STATUS_SOLD_INTERNALLY = "soldInternally"
		const val STATUS_SALE_CANCELED = "saleCancelled"
		const val STATUS_ACTIVE = "active"
		const val STATUS_PASSIVE = "passive"
	}
}
