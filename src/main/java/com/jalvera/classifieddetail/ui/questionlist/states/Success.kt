/*
 * Holds the data for the loaded question list.
 */
package com.jalvera.classifieddetail.ui.questionlist.states

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedQuestionInfoData
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PublicationCriteriaItemData

/**
 * Every field has a default, so Success() is valid. As a data class, equality and copy() cover all
 * seven fields. questionAnswersList and isOpenAnswerableArea are var, so they can change after
 * creation. isOpenAnswerableArea defaults to null, not false, while showGetSellerContactInfo
 * defaults to false.
 */
data class Success(
    var questionAnswersList: List<Any> = ArrayList(),
    val publishingCriteria: PublicationCriteriaItemData? = null,
    val showGetSellerContactInfo: Boolean? = false,
    val preparedQuestionInfo: PreparedQuestionInfoData? = null,
    val selectedQuestionForAction: CommentCardContainerItemData? = null,
    val questionAnswerActionResult: QuestionActionResult? = null,
    var isOpenAnswerableArea: Boolean? = null,
) : QuestionListUIState()
