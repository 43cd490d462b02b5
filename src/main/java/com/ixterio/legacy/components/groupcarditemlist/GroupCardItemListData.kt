/*
 * Holds the title, card list and title color that GroupCardItemList reads, and is made parcelable
 * through Parcelize.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.groupcarditemlist

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.components.cardlistitem.CardListItemData
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupCardItemListData(
    val title: String?,
    val cardList: List<CardListItemData>?,
    val titleColor: Color?
) : BaseComponentData(),
    Parcelable
