/*
 * Starting screen state, held before the parts request begins loading.
 */
package com.jalvera.london.ui.otobid.painteddamaged

object Init : PaintedDamagedUiState()
