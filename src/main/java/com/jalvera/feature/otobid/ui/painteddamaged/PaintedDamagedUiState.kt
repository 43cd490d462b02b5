/*
 * Screen state is one of three cases: initial, loading, or a success whose parts model may be
 * absent.
 */
package com.jalvera.feature.otobid.ui.painteddamaged

import com.jalvera.core.ui.BaseUiState
import com.jalvera.domain.otobid.model.PaintedOrDamagedPartsDomainModel

sealed class PaintedDamagedUiState : BaseUiState() {
    data object Init : PaintedDamagedUiState()

    /**
     * A null data still counts as Success, so consumers must handle it.
     */
    data class Success(val data: PaintedOrDamagedPartsDomainModel?) : PaintedDamagedUiState()

    data object Loading : PaintedDamagedUiState()
}
