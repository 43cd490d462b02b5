/*
 * Assembles the question-and-answer section from one response by handing each part to a child
 * mapper: question items, publication criteria, the prepared question and the flags. The question
 * list and criteria are mapped only when present. The prepared question and flag mappers always
 * run and deal with null or absent blocks themselves. The mapped question items are appended to
 * the list held by the new QuestionAnswerDataDto after it is built, not passed to its constructor.
 */
package com.jalvera.classifieddetail.data.mapper

import com.jalvera.classifieddetail.data.mapper.questionListMapper.PreparedQuestionMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.PublicationCriteriaMapper
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper
import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionAnswerResponse
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.QuestionAnswerDataDto
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class QuestionThreadListMapper(
    private val questionAnswersItemMapper: QuestionAnswersItemMapper,
    private val publicationCriteriaMapper: PublicationCriteriaMapper,
    private val preparedQuestionMapper: PreparedQuestionMapper,
    private val flagMapper: QuestionAnswerFlagMapper
) : Mapper<ClassifiedQuestionAnswerResponse, QuestionAnswerDataDto> {
    override fun map(source: ClassifiedQuestionAnswerResponse): QuestionAnswerDataDto {

        // Null when the response has no question list; an empty list maps to an empty list.
        val questionAnswersList = source.questionAnswers?.map {
            questionAnswersItemMapper.map(it)
        }
        val publicationCriteria = source.publicationCriteria?.let {
            publicationCriteriaMapper.map(it)
        }
        val showGetSellerContactInfo = source.showGetSellerContactInfo
        val preparedQuestion = preparedQuestionMapper.map(source.preparedQuestionInfo)
        val flag = flagMapper.map(source)


        val questionAnswerDataDto = QuestionAnswerDataDto(
            publicationCriteria = publicationCriteria,
            showGetSellerContactInfo = showGetSellerContactInfo,
            preparedQuestion = preparedQuestion,
            questionAnswerFlagData = flag
        )
        // questionAnswersList belongs to the dto and is filled in place; a null source list leaves
        // it as the dto created it.
        if (questionAnswersList != null) {
            questionAnswerDataDto.questionAnswersList.addAll(questionAnswersList)
        }

        return questionAnswerDataDto
    }


}
