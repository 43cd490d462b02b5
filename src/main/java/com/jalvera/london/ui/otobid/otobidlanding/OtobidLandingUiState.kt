package com.jalvera.london.ui.otobid.otobidlanding

import com.jalvera.core.ui.BaseUiState

/**
 * Sealed root for the otobid landing screen's states; Success (its own file) carries the response.
 */
sealed class OtobidLandingUiState : BaseUiState()

/** State before any load starts. */
object Init : OtobidLandingUiState()

/** State while the information loads. */
object Loading : OtobidLandingUiState()
