/*
 * Closed set of create-rating UI states on BaseUiState; an exhaustive when covers all seven, and
 * only Error carries data.
 */
package com.jalvera.feature.corporaterating.create

import com.jalvera.core.ui.BaseUiState

sealed class CorporateRatingCreateUIState : BaseUiState() {

    data object Loading : CorporateRatingCreateUIState()

    data class Error(val message: String?) : CorporateRatingCreateUIState()

    data object Empty : CorporateRatingCreateUIState()

    data object ErrorCO : CorporateRatingCreateUIState()

    data object ErrorEIDS : CorporateRatingCreateUIState()

    /**
     * Its own object, not ErrorCO and ErrorEIDS together.
     */
    data object ErrorCOAndEIDS : CorporateRatingCreateUIState()

    data object Success: CorporateRatingCreateUIState()

}
