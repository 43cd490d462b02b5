package com.jalvera.model.account.store.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Step a store application (temporary store) is waiting on.
 */
@Parcelize
enum class TemporaryStoreStatus : Parcelable {
    WAITING_INFORMATION, WAITING_PAYMENT, WAITING_PAYMENT_APPROVAL, WAITING_INFORMATION_APPROVAL, WAITING_USER_REVISION, WAITING_CREDIT_CARD_INFORMATION, FINALIZED
}
