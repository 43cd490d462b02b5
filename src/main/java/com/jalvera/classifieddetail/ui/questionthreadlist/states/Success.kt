/*
 * UI state that carries the screen data. Every property is optional and defaults to null, except
 * showGetSellerContactInfo, which defaults to false but still accepts null. As a data class it
 * supports copy, so a single field can be changed.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist.states

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PublicationCriteriaItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData

data class Success(
    val publishingCriteria: PublicationCriteriaItemData? = null,
    val showGetSellerContactInfo: Boolean? = false,
    val selectedQuestionForAction: CommentCardItemData? = null,
    val questionAnswerActionResult: QuestionActionResult? = null,
    val generalInfoMessageText: String? = null,
) : QuestionThreadListUIState()
