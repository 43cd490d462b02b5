/*
 * Touch point screen states: Loading first, then Success carrying the ordered list of touch point
 * types.
 */
package com.jalvera.feature.london.ui.pro.touchpoint

import com.jalvera.core.ui.BaseUiState

sealed class LondonProTouchPointUiState : BaseUiState() {
    data object Loading : LondonProTouchPointUiState()

    data class Success(
        val data: List<ProTouchPointType>,
    ) : LondonProTouchPointUiState()
}
