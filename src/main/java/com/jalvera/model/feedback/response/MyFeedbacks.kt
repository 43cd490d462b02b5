package com.jalvera.model.feedback.response

import com.google.common.collect.ImmutableList
import com.jalvera.api.Entity
import com.jalvera.model.base.client.entity.PagedResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyFeedbacks(
    var transactionCount: Long? = 0,
    var userScore: Long? = 0,
    private var feedbacks: List<MyFeedbackDetail>? = null
) : PagedResult() {

    // Replaces the stored list with an immutable copy on first access.
    fun getFeedbacks(): List<MyFeedbackDetail>? {
        if (feedbacks == null) return null
        if (feedbacks !is ImmutableList<MyFeedbackDetail>) {
            synchronized(this) {
                // Checked again under the lock because another thread may have copied the list
                // since the first check. Copying throws if any element is null.
                if (feedbacks !is ImmutableList<MyFeedbackDetail>) {
                    feedbacks = ImmutableList.copyOf(feedbacks)
                }
            }
        }
        return feedbacks
    }

    override fun getEntityList(): ImmutableList<out Entity>? {
        // Returns null when feedbacks is null, as getFeedbacks does.
        return getFeedbacks() as ImmutableList<out Entity>?
    }
}
