/*
 * Turns one remote question-with-answers record into the data a comment card container shows. The
 * question, answers, status and user actions are handed to the injected mappers, and the card's
 * visibility type is worked out here. map builds the whole result in one constructor call and uses
 * resolveCardItemType, which calls mapVisibilityStatus, to pick the CardItemType.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import com.jalvera.classifieddetail.data.remote.model.detail.response.QuestionAnswers
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CardItemType
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentMessage
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class QuestionAnswersItemMapper(
    val questionItemMapper: QuestionItemMapper,
    val answerItemMapper: AnswerItemMapper,
    val commentStatusItemMapper: CommentStatusItemMapper,
    val classifiedQuestionUserActionMapper: ClassifiedQuestionUserActionMapper,
) : Mapper<QuestionAnswers, CommentCardContainerItemData> {

    override fun map(source: QuestionAnswers): CommentCardContainerItemData {
        // The flags showUserAction and isSelectionPrivate fall back to false when null, while
        // answer, the user-action list and the answers list stay null when the source has none.
        // The single answer and each entry of answers go through the same answerItemMapper.
        return CommentCardContainerItemData(
            classifiedId = source.classifiedId,
            question = questionItemMapper.map(source.question),
            answer = source.answer?.let { answerItemMapper.map(it) },
            commentStatusItem = commentStatusItemMapper.map(source.statusInfo),
            commentMessage = CommentMessage(
                message = source.statusInfo?.description
            ),
            cardItemType = resolveCardItemType(source),
            isShowUserAction = source.showUserAction ?: false,
            visibleUserActionsList = source.visibleUserActions?.map {
                classifiedQuestionUserActionMapper.map(
                    it
                )
            },
            publicPrivateSelectionText = source.publicPrivateSelectionText,
            publicPrivateSelectionInfoText = source.publicPrivateSelectionInfoText,
            allAnswerVisible = source.loadAllAnswers,
            isSelectionPrivate = source.isSelectionPrivate ?: false,
            answers = source.answers?.map { answerItemMapper.map(it) },
        )
    }

    fun resolveCardItemType(source: QuestionAnswers): CardItemType {
        // Only an explicit true counts here, so a null question or a null flag falls through to
        // the answer's visibility. For example, preparedQuestion = true gives JUST_USER whatever
        // the answer's visibility is.
        return if (source.question?.preparedQuestion == true)
            CardItemType.JUST_USER
        else
            mapVisibilityStatus(source.answer?.visibility)
    }

    fun mapVisibilityStatus(status: VisibilityStatus?): CardItemType {
        // A null or unmatched status gives ALL, so a question with no answer (answer null) is
        // typed ALL.
        return when (status) {
            VisibilityStatus.JUST_USER -> CardItemType.JUST_USER
            VisibilityStatus.ALL -> CardItemType.ALL
            else -> CardItemType.ALL
        }
    }
}
