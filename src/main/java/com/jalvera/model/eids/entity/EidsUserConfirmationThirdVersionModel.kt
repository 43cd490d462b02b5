/*
 * Pairs the first and second confirmation steps; either may be null.
 */
package com.jalvera.model.eids.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EidsUserConfirmationThirdVersionModel(
    val firstStep: EidsUserConfirmationFirstStepModel?,
    val secondStep: EidsUserConfirmationSecondStepModel?
): Parcelable
