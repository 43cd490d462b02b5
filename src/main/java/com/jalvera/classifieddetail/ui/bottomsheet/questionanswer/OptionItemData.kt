/*
 * Pairs a display title with an OptionType, as held in optionItemsList.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionItemData(
    val title: String,
    val type: OptionType
) : BaseComponentData()
