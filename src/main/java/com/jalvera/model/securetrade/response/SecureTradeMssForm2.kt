/*
 * Holds one secure-trade response: ids and names for the trade, listing, buyer and seller, plus
 * text and titles for two content sections. Every field is nullable and defaults to null, so any
 * of them can be missing. @Parcelize builds the Parcelable code from the constructor properties,
 * which lets instances pass between Android components.
 */
package com.jalvera.model.securetrade.response

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecureTradeMssForm2(
	var secureTradeId: Long ? = null,
	var classifiedId: Long ? = null,
	var classifiedTitle: String ? = null,
	var shortName: String ? = null,
	var buyerId: Long ? = null,
	var buyerUsername: String ? = null,
	var sellerId: Long ? = null,
	var sellerUsername: String ? = null,
	var mssContent: String ? = null,
	var withdrawalRightsContent: String ? = null,
	var mssContentTitle: String ? = null,
	var withdrawalRightsContentTitle: String ? = null
) : Entity(), Parcelable {

	/**
	 * Replaces the data class's generated toString. Text fields are wrapped in single quotes, and
	 * an unset field prints as null.
	 */
	override fun toString(): String {

		return "SecureTradeMssForm{" +
				"secureTradeId=" + secureTradeId +
				", classifiedId=" + classifiedId +
				", classifiedTitle='" + classifiedTitle + '\'' +
				", shortName='" + shortName + '\'' +
				", buyerId=" + buyerId +
				", buyerUsername='" + buyerUsername + '\'' +
				", sellerId=" + sellerId +
				", sellerUsername='" + sellerUsername + '\'' +
				", mssContent='" + mssContent + '\'' +
				", mssContentTitle='" + mssContentTitle + '\'' +
				", withdrawalContentTitle='" + withdrawalRightsContentTitle + '\'' +
				'}'
	}
}
