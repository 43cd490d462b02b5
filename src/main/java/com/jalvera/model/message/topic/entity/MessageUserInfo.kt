/*
 * Carries a message user's id, name and phone fields; every property has a default, so it can be
 * built with no arguments.
 */
package com.jalvera.model.message.topic.entity

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageUserInfo(
    var id: Long = 0L,
    var name: String? = null,
    var isPhoneAvailable: Boolean = false,
    var phone: String? = null,
    var idEncryptedForRal: String? = null
) : Entity()
