package com.jalvera.model.account.store.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Kind of store application in progress.
 */
@Parcelize
enum class TemporaryStoreSessionType : Parcelable {
    NEW_STORE, NEW_RECURRING_STORE, STORE_RENEWAL, STORE_INFORMATION
}
