/*
 * Holds a blocked user's id, zero by default, and nullable username.
 */
package com.jalvera.model.classifiedmanagement.response

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockedUserObject( var id: Long = 0, var username: String? = null ) : Entity()
