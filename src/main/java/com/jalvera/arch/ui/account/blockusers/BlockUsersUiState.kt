/*
 * Holds the fetch and delete results; each defaults to null, which the activity skips.
 */
package com.jalvera.arch.ui.account.blockusers

import com.jalvera.arch.data.DataResource
import com.jalvera.core.ui.BaseUiState

data class BlockUsersUiState(
    val blockUsersList: DataResource<*>? = null,
    val deleteSuccess: DataResource<*>? = null
) : BaseUiState()
