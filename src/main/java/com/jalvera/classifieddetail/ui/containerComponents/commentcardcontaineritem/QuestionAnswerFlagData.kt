/*
 * Flags of the question-answer block: show all, no questions yet, many unanswered, owner, logged
 * in and thread enabled; every flag defaults to false.
 */
package com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionAnswerFlagData(
    val showAllQuestions: Boolean = false,
    val noQuestionYet: Boolean = false,
    val hasManyUnansweredQuestion: Boolean = false,
    val isOwner: Boolean = false,
    val isLoggedIn: Boolean = false,
    val isAnswerThreadEnabled: Boolean = false,
) : Parcelable
