/*
 * Pairs a suggested user's id with an optional full name; both fields have defaults.
 */
package com.jalvera.model.message.topic.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageUserSuggestion(
    var userId: Long = 0L,
    var fullname: String? = null
) : Entity()
