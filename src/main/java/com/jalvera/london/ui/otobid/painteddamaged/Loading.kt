/*
 * Screen state set while the painted-or-damaged parts request runs.
 */
package com.jalvera.london.ui.otobid.painteddamaged

object Loading : PaintedDamagedUiState()
