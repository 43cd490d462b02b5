package com.jalvera.classifieddetail.ui.containerComponents.answerboxitemcontainer

import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus

/**
 * Texts and choices of the answer box: the question being answered, the field's placeholder, the
 * publication criteria link, the empty-answer error and the visibility options of the answer.
 */
data class AnswerBoxItemData(
    val questionText: String?,
    val questionerName: String?,
    val headerText: String?,
    val placeholderText: String,
    val publicationCriteriaText: String,
    val errorMessagesText: String,
    val isExpanded: Boolean,
    val selectedVisibilityOption: VisibilityStatus?,
    val visibilityOptionItemListData: List<VisibilityOptionItemList>,
)
