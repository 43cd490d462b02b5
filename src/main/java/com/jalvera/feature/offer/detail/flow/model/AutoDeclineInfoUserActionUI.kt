package com.jalvera.feature.offer.detail.flow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One button of the auto-decline notice. */
@Parcelize
data class AutoDeclineInfoUserActionUI(
    val key: AutoDeclineInfoActionType,
    val content: String?,
) : Parcelable
