/*
 * Carries a secure-trade transaction's state: whether action is required, the quantity left, an
 * action-type string and a price. @Parcelize builds the Parcelable code from the constructor
 * properties.
 */
package com.jalvera.model.securetrade.response

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecureTradeTransactionInfo(
	var requiresAction: Boolean = false,
	var quantityLeft: Int ? = null,
	var classfiedUpdateableActionType: String ? = null,
	var price: Int ? = null
) : Entity(), Parcelable {

	/**
	 * Only the action-type string is quoted. requiresAction prints false by default, and the
	 * nullable numbers print null when unset.
	 */
	override fun toString(): String {
		return "SecureTradeTransactionInfo{" +
				"requiresAction=" + requiresAction +
				", quantityLeft=" + quantityLeft +
				", price=" + price +
				", classfiedUpdateableActionType='" + classfiedUpdateableActionType + '\'' +
				'}'
	}
}
