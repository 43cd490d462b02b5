/*
 * Holds a blocked user's numeric id and optional username, parcelable through Parcelize.
 */
package com.jalvera.model.account.users.response

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class BlockedUserObject(
    var id: Long = 0,
    var username: String? = null
) : Entity()
