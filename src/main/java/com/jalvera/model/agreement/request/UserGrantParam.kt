/*
 * Holds an optional grant type and status as a parcelable Entity; both default to null, so an
 * instance with neither set is valid.
 */
package com.jalvera.model.agreement.request

import com.jalvera.api.Entity
import com.jalvera.model.agreement.entity.UserGrantStatus
import com.jalvera.model.agreement.entity.UserGrantType
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGrantParam(
    var type: UserGrantType? = null,
    var status: UserGrantStatus? = null,
) : Entity() {

    /**
     * Prints the status under the label state, not status.
     */
    override fun toString(): String = "UserGrantParam{type=$type, state=$status}"
}
