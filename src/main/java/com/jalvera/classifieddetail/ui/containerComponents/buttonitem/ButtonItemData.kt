package com.jalvera.classifieddetail.ui.containerComponents.buttonitem

import com.jalvera.common.components.base.BaseComponentData

import kotlinx.parcelize.Parcelize

/**
 * A footer button's label; its modifier places the button in its row.
 */
@Parcelize
data class ButtonItemData(
    val text: String
) : BaseComponentData()
