/*
 * Holds the nullable details of one secure trade form as a Parcelable Entity: trade and classified
 * ids, the title and short name, buyer and seller ids and usernames, a transaction date, and two
 * text bodies.
 */
package com.jalvera.model.securetrade.entity

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the Parcel code from the primary constructor, so every constructor property
 * is written and restored.
 */
@Parcelize
class SecureTradeMssForm(
    var secureTradeId: Long? = null,
    var classifiedId: Long? = null,
    var classifiedTitle: String? = null,
    var shortName: String? = null,
    var buyerId: Long? = null,
    var buyerUsername: String? = null,
    var sellerId: Long? = null,
    var sellerUsername: String? = null,
    var transactionDate: Date? = null,
    var mssContent: String? = null,
    var withdrawalRightsContent: String? = null,
) : Entity(), Parcelable {

    override fun toString(): String {
        // Builds the text by concatenation, so null fields print as null and string fields sit in
        // single quotes; withdrawalRightsContent is left out.
        return "SecureTradeMssForm{" +
                "secureTradeId=" + secureTradeId +
                ", classifiedId=" + classifiedId +
                ", classifiedTitle='" + classifiedTitle + '\''.toString() +
                ", shortName='" + shortName + '\''.toString() +
                ", buyerId=" + buyerId +
                ", buyerUsername='" + buyerUsername + '\''.toString() +
                ", sellerId=" + sellerId +
                ", sellerUsername='" + sellerUsername + '\''.toString() +
                ", transactionDate=" + transactionDate +
                ", mssContent='" + mssContent + '\''.toString() +
                '}'.toString()
    }
}
