/*
 * Carries the inputs that CardListItem reads, every field optional; the modifier it uses comes
 * from BaseComponentData, not from this class.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.cardlistitem

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Null colours become grey or black in CardListItem, and null or empty strings hide their section.
 */
@Parcelize
data class CardListItemData(
    val id: String? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val placeholderImageResId: Int? = null,
    val titleColor: Color? = null,
    val subTitleColor: Color? = null,
    val placeholderImageBgColor: Color? = null,
    val cornerRadius: Dp? = 0.dp,
) : BaseComponentData()
