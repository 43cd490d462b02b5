/*
 * Forwards a topic lookup to the repository: callers fill Params with five values, and execute
 * passes each one to the matching repository argument unchanged.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.topic.response.TopicResult
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the user's message topics from [ClassifiedDetailRepository] as a Flow.
 */
class GetMyTopicsUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<GetMyTopicsUseCase.Params, TopicResult>(dispatcher) {

    /**
     * recipientId is handed to the repository parameter named recepientId, and the other four keep
     * their names.
     */
    override fun execute(params: Params) =
        repository.getMyTopics(
            pseudoTopic = params.pseudoTopic,
            recepientId = params.recipientId,
            relatedId = params.relatedId,
            relatedType = params.relatedType,
            viewType = params.viewType
        )

    /**
     * Only recipientId and relatedId may be null; pseudoTopic, relatedType and viewType must be
     * given.
     */
    data class Params(
        val pseudoTopic: String,
        val recipientId: String?,
        val relatedId: String?,
        val relatedType: String,
        val viewType: String
    ) : BaseUseCase.Params()

}
