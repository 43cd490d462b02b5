/*
 * Screen state for completed ratings: Loading until the first page arrives, then Success holding a
 * flow of paged rating list items that may be null.
 */
package com.jalvera.feature.corporaterating.myratings

import androidx.paging.PagingData
import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.corporaterating.remote.response.CorporateRatingListResponseModel
import kotlinx.coroutines.flow.StateFlow

sealed class CorporateRatingMyRatingsUIState : BaseUiState() {

    data object Loading : CorporateRatingMyRatingsUIState()

    data class Success(
        val data: StateFlow<PagingData<CorporateRatingListResponseModel>>?,
    ) : CorporateRatingMyRatingsUIState()
}
