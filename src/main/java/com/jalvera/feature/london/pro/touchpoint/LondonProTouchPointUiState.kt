/*
 * Models the touchpoint screen's state: Loading until an ordered list of touchpoint types is
 * ready.
 */
package com.jalvera.feature.london.pro.touchpoint

import com.jalvera.core.ui.BaseUiState

sealed class LondonProTouchPointUiState : BaseUiState() {
    data object Loading : LondonProTouchPointUiState()

    data class Success(
        val data: List<ProTouchPointType>
    ) : LondonProTouchPointUiState()
}
