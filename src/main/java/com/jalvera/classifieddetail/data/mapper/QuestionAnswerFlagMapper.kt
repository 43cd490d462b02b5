/*
 * Converts the optional flag block of a question-answer response into a flat set of booleans for
 * the question card. Each flag is copied when the block is present; otherwise every flag falls
 * back to false.
 */
package com.jalvera.classifieddetail.data.mapper

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionAnswerResponse
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.QuestionAnswerFlagData
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class QuestionAnswerFlagMapper :
    Mapper<ClassifiedQuestionAnswerResponse, QuestionAnswerFlagData> {
    override fun map(source: ClassifiedQuestionAnswerResponse): QuestionAnswerFlagData {
        val flag = source.questionAnswerFlag
        // A missing flag block still yields a non-null QuestionAnswerFlagData with every flag
        // false, so callers never have to handle a null here.
        return if (flag != null) {
            QuestionAnswerFlagData(
                showAllQuestions = flag.showAllQuestions,
                noQuestionYet = flag.noQuestionYet,
                hasManyUnansweredQuestion = flag.hasManyUnansweredQuestion,
                isOwner = flag.isOwner,
                isLoggedIn = flag.isLoggedIn,
                isAnswerThreadEnabled = flag.isAnswerThreadEnabled
            )
        } else {

            QuestionAnswerFlagData(
                showAllQuestions = false,
                noQuestionYet = false,
                hasManyUnansweredQuestion = false,
                isOwner = false,
                isLoggedIn = false,
                isAnswerThreadEnabled = false
            )
        }
    }
}
