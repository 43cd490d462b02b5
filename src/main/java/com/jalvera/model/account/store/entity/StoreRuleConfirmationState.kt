package com.jalvera.model.account.store.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Store rule confirmation the user still has to give.
 */
@Parcelize
enum class StoreRuleConfirmationState : Parcelable {
    FORCE_MALTA, FORCE_MLP, NONE
}
