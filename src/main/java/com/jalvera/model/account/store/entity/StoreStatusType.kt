package com.jalvera.model.account.store.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Role of a user in a store.
 */
@Parcelize
enum class StoreStatusType : Parcelable {
    STORE_OWNER, STORE_USER, FIRED, REINVITED, WAITING_APPROVAL
}
