/*
 * Screen state for the persistent login error flow: password entry, validity, and outcomes of
 * logout or renewal.
 */
package com.jalvera.common.feature

import com.jalvera.core.ui.BaseUiState
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersistentLoginErrorUiState(
    val password: String? = null,
    val hasPersistentLoginError: Boolean = false,
    val proceedLogout: Boolean? = null,
    val renewSlsSucceeded: Boolean? = null,
    val isPasswordValid: Boolean = true,
) : BaseUiState()
