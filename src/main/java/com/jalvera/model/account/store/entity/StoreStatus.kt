package com.jalvera.model.account.store.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Status of a store as the server reports it.
 */
@Parcelize
enum class StoreStatus : Parcelable {
    WAITING_APPROVAL, ACTIVE, PASSIVE, DENIED, REFUNDED, DELETED, TO_BE_REFUNDED, TO_BE_ACTIVATED, WAITING_USER_INFORMATION_APPROVAL, PAUSED, SUSPENDED
}
