/*
 * Parcelable screen state: loading, success wrapping any data stored as a raw value, or error
 * holding a throwable.
 */
package com.jalvera.common.feature

import com.jalvera.core.ui.BaseUiState
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
sealed class SahiUiState : BaseUiState() {
    data object Loading : SahiUiState()

    data class Success<T>(val data: @RawValue T) : SahiUiState()

    data class Error(val error: Throwable) : SahiUiState()
}
