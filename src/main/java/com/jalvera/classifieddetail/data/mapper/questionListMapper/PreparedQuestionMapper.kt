/*
 * Maps optional prepared question info into UI data. It copies the title and text and delegates
 * the tooltip and each prepared answer to their own mappers.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import com.jalvera.classifieddetail.data.remote.model.detail.response.PreparedQuestionInfo
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedQuestionInfoData
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class PreparedQuestionMapper(
    private val classifiedTooltipMapper: ClassifiedTooltipMapper,
    private val preparedAnswerItemMapper: PreparedAnswerItemMapper
) : Mapper<PreparedQuestionInfo?, PreparedQuestionInfoData> {

    override fun map(source: PreparedQuestionInfo?): PreparedQuestionInfoData {
        // The tooltip mapper runs even for a null source, so tooltip is never null, while
        // preparedAnswers stays null when the list is absent.
        return PreparedQuestionInfoData(
            questionTitle = source?.questionTitle,
            questionText = source?.questionText,
            tooltip = classifiedTooltipMapper.map(source?.tooltip),
            preparedAnswers = source?.preparedAnswers?.map { preparedAnswerItemMapper.map(it) }
        )
    }

}
