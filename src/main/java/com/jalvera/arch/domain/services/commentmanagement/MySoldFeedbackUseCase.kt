/*
 * Declares a paged fetch of feedbacks keyed by secure trade type and page number, delivering
 * MyFeedbacks or an error through the callback.
 */
package com.jalvera.arch.domain.services.commentmanagement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.feedback.response.MyFeedbacks

interface MySoldFeedbackUseCase {

    fun getMySoldFeedbacks(secureTradeType: String, page: Int, callback: CallBack)

    interface CallBack: BaseUseCaseCallback {

        fun onFeedbacksLoaded(feedbacks: MyFeedbacks)
    }
}
