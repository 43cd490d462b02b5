/*
 * Carries a store id, its owner id and a list of user ids, extending Entity.
 */
package com.jalvera.model.account.store.response

import android.os.Parcelable
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so the no-argument constructor gives an empty summary.
 */
@Parcelize
data class StoreUserSummaryRalDto(
        private var storeId: Long? = null,
        private var ownerId: Long? = null,
        private var users: List<Long>? = null
) : Entity(), Parcelable
