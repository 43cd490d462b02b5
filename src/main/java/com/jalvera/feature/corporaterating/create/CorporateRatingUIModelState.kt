package com.jalvera.feature.corporaterating.create

import androidx.compose.runtime.State
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel.CorporateRatingUIModel

/**
 * The rating being written, as the state holds it now.
 */
internal fun State<CorporateRatingUIModel?>.toUiModel(): CorporateRatingUIModel? = value
