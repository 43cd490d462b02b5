package com.jalvera.model.account.store.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Flags of a store user in the store user list.
 */
@Parcelize
enum class RalStoreUserListFlagsRalEnum : Parcelable {
    GSM_AUTHENTICATED
}
