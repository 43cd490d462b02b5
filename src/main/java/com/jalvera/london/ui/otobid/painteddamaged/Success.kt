/*
 * Screen state holding the fetched painted-or-damaged parts response once loading succeeds.
 */
package com.jalvera.london.ui.otobid.painteddamaged

import com.jalvera.london.data.remote.model.otobid.response.PaintedOrDamagedPartsResponse

data class Success(
    val data: PaintedOrDamagedPartsResponse?
) : PaintedDamagedUiState()
