/*
 * Parcelable UI model pairing an optional paging model with nullable active and passive classified
 * counts.
 */
package com.jalvera.feature.myclassifieds.model

import android.os.Parcelable
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyClassifiedsUiModel(
    val paging: MyClassifiedsPagingUiModel?,
    val activeClassifiedCount: Int?,
    val passiveClassifiedCount: Int?,
) : BaseUIModel(), Parcelable
