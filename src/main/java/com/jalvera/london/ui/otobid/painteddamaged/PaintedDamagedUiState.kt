/*
 * Sealed base for this screen's states, extending the shared BaseUiState, so subclasses must live
 * in this package.
 */
package com.jalvera.london.ui.otobid.painteddamaged

import com.jalvera.core.ui.BaseUiState

sealed class PaintedDamagedUiState : BaseUiState()
