/*
 * Holds one secure-trade classified listing together with its transaction, cargo, price and
 * buyer/seller details, as a parcelable data class with mostly public mutable fields. The unread
 * notifications are private and are read only through a getter that, on its first call, swaps the
 * stored list for an immutable copy under a lock on the instance.
 */
package com.jalvera.model.securetrade.response

import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.notification.reponse.Notification
import com.jalvera.model.paris.entity.CargoType
import com.jalvera.model.securetrade.entity.GfStatus
import com.jalvera.model.securetrade.entity.MySecureTradeCancellationType
import com.jalvera.model.securetrade.entity.MySecureTradeCargoInfo
import com.jalvera.model.securetrade.entity.MySecureTradeTransactionStatus
import com.jalvera.model.securetrade.entity.MySecureTradeUser
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date

/**
 * Parcelize builds the parcel code from every primary-constructor property, private ones included;
 * menuItems defaults to an empty list, not null.
 */
@Parcelize
data class MySecureTradeClassifiedDetail(
    var id: Long? = null,
    var title: String? = null,
    private val classifiedDate: Date? = null,
    var cargoPayment: CargoType? = null,
    var shippingEstimate: Int = 0,
    private val remainingQuantity: Int? = null,
    var imageUrl: String? = null,
    private val shortName: String? = null,
    var messageCount: Int? = null,
    private val dailyDeal: Boolean = false,
    private val dailyDealStatus: GfStatus? = null,
    var transactionId: Long? = null,
    var transactionDate: Date? = null,
    var cargoExpireDateTime: Date? = null,
    var cargoConfirmationExpireDateTime: Date? = null,
    var price: BigDecimal? = null,
    var purchaseAmount: Int = 0,
    var currency: String? = null,
    var buyer: MySecureTradeUser? = null,
    var seller: MySecureTradeUser? = null,
    private var unreadNotifications: List<Notification>? = null,
    private var transactionCancellationType: MySecureTradeCancellationType? = null,
    var transactionStatus: MySecureTradeTransactionStatus? = null,
    var transactionStatusDetail: String? = null,
    var rejectReasonId: Int = 0,
    var cargoDeliveryInfo: MySecureTradeCargoInfo? = null,
    private val cargoEntryDate: Date? = null,
    private val returnCargoSellerApprovalExpirationDate: Date? = null,
    var pauseExpirationDate: Date? = null,
    var transactionStatusDetailText: String? = null,
    var cargoPaymentLabel: String? = null,
    var menuItems: List<String>? = ArrayList()
) : Entity(), Parcelable {

    // Lazily replaces the stored list with an immutable copy on first access.
    fun getUnreadNotifications(): ImmutableList<Notification>? {
        // A null list returns null and is never copied.
        val list = unreadNotifications ?: return null
        // Once the list has been converted, later calls skip the lock.
        if (list !is ImmutableList<Notification>) {
            synchronized(this) {
                // The field is read again inside the lock, because another thread may have
                // converted it between the check above and taking the lock.
                val current = unreadNotifications
                if (current !is ImmutableList<Notification>) {
                    // Guava's copyOf throws on null elements, and later changes to the original
                    // list are not seen in the copy.
                    unreadNotifications = ImmutableList.copyOf(current as Collection<Notification>)
                }
            }
        }
        // The field is non-null here and was converted above, so the cast holds.
        return unreadNotifications as ImmutableList<Notification>
    }
}
