/*
 * Copies the answer text and prepared answer type from an optional prepared answer into UI item
 * data. Unlike the tooltip and status mappers, nulls pass through instead of being replaced by
 * defaults.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import com.jalvera.classifieddetail.data.remote.model.detail.response.PreparedAnswers
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.PreparedAnswerItemData
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class PreparedAnswerItemMapper : Mapper<PreparedAnswers?, PreparedAnswerItemData> {

    override fun map(source: PreparedAnswers?): PreparedAnswerItemData {
        return PreparedAnswerItemData(answerText = source?.answerText,
                                      preparedAnswerType = source?.preparedAnswerType)
    }

}
