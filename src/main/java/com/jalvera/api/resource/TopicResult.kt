package com.jalvera.api.resource

import com.google.common.collect.ImmutableList
import com.jalvera.model.base.client.entity.SinglePagedResult
import com.jalvera.model.message.topic.response.Topic
import kotlinx.parcelize.Parcelize

/**
 * The topics (message conversations) my/topics answers with, one page of them. The elements are
 * handed out as an immutable copy; a null list stays null.
 */
@Parcelize
data class TopicResult(
    val topics: List<Topic>? = null,
) : SinglePagedResult() {

    fun getTopicElements(): ImmutableList<Topic>? = topics?.let { ImmutableList.copyOf(it) }

    override fun getEntityList(): ImmutableList<Topic>? = getTopicElements()
}
