/*
 * Carries a status step's type, title and optional description, plus its position as currentStep
 * out of totalStep, as a Parcelable.
 */
package com.jalvera.arch.ui.london.data.buyer.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerStatusDetail(
    val type: String,
    val step: String,
    val title: String,
    val desc: String?,
    val currentStep: Int,
    val totalStep: Int
) : Parcelable
