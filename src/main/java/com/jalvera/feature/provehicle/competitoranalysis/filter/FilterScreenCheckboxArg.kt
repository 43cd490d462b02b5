/*
 * Wraps a multi-filter model as a navigation argument.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.MultiFilterUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelize both require MultiFilterUiModel to be serializable and parcelable as
 * well.
 */
@Serializable
@Parcelize
data class FilterScreenCheckboxArg(
    val multiFilterUiModel: MultiFilterUiModel
) : BaseNavArg
