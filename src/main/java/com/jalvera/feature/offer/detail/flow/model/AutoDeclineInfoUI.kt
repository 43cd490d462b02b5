package com.jalvera.feature.offer.detail.flow.model

import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

/** The notice telling why an offer was declined automatically. */
@Parcelize
data class AutoDeclineInfoUI(
    val title: String?,
    val content: String?,
    val userActions: List<AutoDeclineInfoUserActionUI>?,
) : BaseUIModel()
