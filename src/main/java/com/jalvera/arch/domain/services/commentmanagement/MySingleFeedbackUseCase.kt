/*
 * Declares a lookup of one feedback detail by domain ID, delivering MyFeedbackDetail or an error
 * through its callback.
 */
package com.jalvera.arch.domain.services.commentmanagement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.feedback.response.MyFeedbackDetail

interface MySingleFeedbackUseCase {

    fun getMySingleFeedback(domainID: Long, callback: CallBack)

    interface CallBack: BaseUseCaseCallback {

        fun onFeedbackDetailLoaded(feedbackDetail: MyFeedbackDetail)
    }
}
