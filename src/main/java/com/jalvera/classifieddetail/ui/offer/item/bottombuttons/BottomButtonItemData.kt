package com.jalvera.classifieddetail.ui.offer.item.bottombuttons

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * @param primaryButtonAction action for when primary button is clicked
 */

@Parcelize
data class BottomButtonItemData(
    val primaryButtonAction: () -> Unit,
    val secondaryButtonAction: () -> Unit,
) : BaseComponentData()
