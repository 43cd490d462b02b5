/*
 * Screen state that carries an optional list of serializable error items.
 */
package com.jalvera.common.feature

import com.jalvera.core.ui.BaseUiState
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class ErrorUiState(
    val errorList: List<Serializable>? = null
) : BaseUiState()
