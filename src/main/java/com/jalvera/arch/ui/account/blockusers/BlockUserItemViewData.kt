/*
 * Immutable blocked-user id and username, with value equality from the data class.
 */
package com.jalvera.arch.ui.account.blockusers

data class BlockUserItemViewData(
    val id: Long,
    val username: String
)
