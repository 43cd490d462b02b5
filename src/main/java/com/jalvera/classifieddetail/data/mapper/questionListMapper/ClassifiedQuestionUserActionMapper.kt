/*
 * Copies the key and text of an optional user action into its UI data, passed positionally in that
 * order. A null action yields data with both values null.
 */
package com.jalvera.classifieddetail.data.mapper.questionListMapper

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedQuestionUserAction
import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.ClassifiedQuestionUserActionData
import com.jalvera.core.Mapper
import javax.inject.Singleton

@Singleton
class ClassifiedQuestionUserActionMapper : Mapper<ClassifiedQuestionUserAction?, ClassifiedQuestionUserActionData> {
    override fun map(userAction: ClassifiedQuestionUserAction?): ClassifiedQuestionUserActionData {
        return ClassifiedQuestionUserActionData(
            userAction?.key,
            userAction?.text
        )
    }
}
