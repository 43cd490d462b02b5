/*
 * Builds the full question-and-answer data from a response. Each questionAnswers entry is mapped
 * to a card item by QuestionAnswersItemMapper, while the publication criteria, prepared-question
 * info and flags each go to their own mapper. The items are mapped before the DTO is created and
 * then appended to its questionAnswersList.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import com.jalvera.classifieddetail.data.mapper.QuestionAnswerFlagMapper
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionAnswerResponse
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.QuestionAnswerDataDto
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class QuestionListMapper(
    val questionAnswersItemMapper: QuestionAnswersItemMapper,
    val publicationCriteriaMapper: PublicationCriteriaMapper,
    val preparedQuestionMapper: PreparedQuestionMapper,
    val flagMapper: QuestionAnswerFlagMapper
) : Mapper<ClassifiedQuestionAnswerResponse, QuestionAnswerDataDto> {

    override fun map(source: ClassifiedQuestionAnswerResponse): QuestionAnswerDataDto {
        // Question and answers list
        val mappedItems: List<CommentCardContainerItemData> =
            source.questionAnswers?.map { questionAnswersItemMapper.map(it) }.orEmpty()
        // A null questionAnswers gives an empty list, and publicationCriteria stays null when
        // absent. preparedQuestionInfo, however, is passed to its mapper even when null, and
        // flagMapper receives the whole response rather than one field.
        return QuestionAnswerDataDto(
            publicationCriteria = source.publicationCriteria?.let {
                publicationCriteriaMapper.map(
                    it
                )
            },
            showGetSellerContactInfo = source.showGetSellerContactInfo,
            preparedQuestion = preparedQuestionMapper.map(source.preparedQuestionInfo),
            questionAnswerFlagData = flagMapper.map(source),
        ).apply {
            // The items are added after construction; this keeps the mapped order of the source.
            questionAnswersList.addAll(mappedItems)
        }
    }
}
