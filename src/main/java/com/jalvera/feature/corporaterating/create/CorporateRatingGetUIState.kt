/*
 * Three states wrapping the result of loading a CorporateRatingDetailResponseModel; Loading
 * carries nothing.
 */
package com.jalvera.feature.corporaterating.create

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.corporaterating.remote.response.CorporateRatingDetailResponseModel

sealed class CorporateRatingGetUIState : BaseUiState() {

	data object Loading : CorporateRatingGetUIState()

	/**
	 * data is nullable, so Success can hold no detail.
	 */
	data class Success(val data: CorporateRatingDetailResponseModel?) : CorporateRatingGetUIState()

	data class Error(val message: String?) : CorporateRatingGetUIState()
}
