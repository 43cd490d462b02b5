/*
 * Mutable record of one transaction, pairing listing details (category, seller, price, dates,
 * stock, location, image) with purchase details (date, amount, price, shipping, cargo payment,
 * status, note). Every property has a default, so it can be built empty and filled by assignment.
 */
package com.jalvera.model.account.transaction.entity

import com.jalvera.api.Entity
import com.jalvera.model.account.base.entity.NoteObject
import com.jalvera.model.account.base.entity.UserInformation
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class TransactionObject(
    var id: Long = 0,
    var categoryId: Long = 0,
    var categoryBreadcrumb: List<String>? = null,
    var title: String? = null,
    var status: String? = null,
    var flags: List<String>? = null,
    var seller: UserInformation? = null,
    var price: Double = 0.0,
    var currency: String? = null,
    var classifiedDate: Date? = null,
    var expiryDate: Date? = null,
    var recentQuantity: Int = 0,
    var location: String? = null,
    var notes: NoteObject? = null,
    var imageUrl: String? = null,
    var transactionDate: Date? = null,
    var purchaseAmount: Int = 0,
    var purchasePrice: Double = 0.0,
    var shippingEstimate: Int = 0,
    var cargoPayment: String? = null,
    var transactionStatus: String? = null,
    var note: String? = null
) : Entity()
