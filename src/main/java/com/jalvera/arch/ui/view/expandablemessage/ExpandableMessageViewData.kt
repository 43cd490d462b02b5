/*
 * Immutable input bundle handed to ExpandableMessageView.setViewData.
 */
package com.jalvera.arch.ui.view.expandablemessage

/**
 * Every field is nullable, and equality compares all six fields.
 */
data class ExpandableMessageViewData(
    val id: Long?,
    val title: String?,
    val imageUrl: String?,
    val messageList: List<ExpandableMessageViewItemData>?,
    val excludeIds: List<Long?>?,
    val showAllVisibility: Boolean?,
)
