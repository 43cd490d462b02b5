/*
 * Bundles one sheet's contents: a description and buttons, plus an optional title, image resource
 * id and back callback, which default to null.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.basic.model

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SheetContentData(
    val title: String? = null,
    val description: BottomSheetDescriptionContent,
    val buttons: BottomSheetButtons,
    val onBackAction: (() -> Unit)? = null,
    val drawableImageResId: Int? = null
) : BaseComponentData()
