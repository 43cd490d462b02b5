/*
 * Holds the complete state of the thread action main screen of the question-answer bottom sheet in
 * one immutable value. It covers the selected question, option list, chosen block or complain
 * reason, the answer draft and its visibility, progress, error, action result, security tips,
 * prepared answers and a navigation flag. Updates are made by copying with changed fields, and
 * Parcelize makes the state parcelable.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction

import com.jalvera.classifieddetail.data.remote.model.detail.response.SharingPersonalInformation
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.data.remote.model.risk.SecurityTips
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.BlockReasonType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ComplainReasonType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionItemData
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.QuestionActionResult
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedAnswerItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PublicationCriteriaItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.core.ui.BaseUiState
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the no-argument constructor gives the starting state: nothing
 * selected, an empty option list, answer visibility ALL, and every flag false. Because of
 * Parcelize, any new field must be a type that Parcelize can write, or compilation fails.
 */
@Parcelize
data class ClassifiedThreadActionMainScreenUiState(
    val selectedQuestion: CommentCardItemData? = null,
    val publicationCriteriaItemData: PublicationCriteriaItemData? = null,
    val optionItemsList: List<OptionItemData>? = listOf(),
    val selectedBlockReasonType: BlockReasonType? = null,
    val selectedComplainReasonType: ComplainReasonType? = null,
    val answerText: String? = null,
    val selectedAnswerDisplayOptionVisibility: VisibilityStatus? = VisibilityStatus.ALL,
    val showAnswerItemViewError: Boolean = false,
    val actionResult: QuestionActionResult? = null,
    val showProgress: Boolean = false,
    val errorMessage: String? = null,
    val securityTips: SecurityTips? = null,
    val hasParis: Boolean? = null,
    val preparedAnswer: List<PreparedAnswerItemData>? = null,
    val sharingPersonalInformation: SharingPersonalInformation? = null,
    val navigateToPersonalInformation: Boolean = false,
    val answerItemDataForAction: ClassifiedQuestionAnswerItemData? = null
) : BaseUiState()
