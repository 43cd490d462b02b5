/*
 * Unblocks a user: execute packs the four Params ids into a RemoveUserFromBlackListRequest and
 * hands that single object to the repository, unlike the other use cases here, which pass fields
 * as separate arguments.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.BlockUnBlockUserActionResponse
import com.jalvera.classifieddetail.data.remote.request.questionanswer.RemoveUserFromBlackListRequest
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Removes a user from the black list through [ClassifiedDetailRepository], returning the result as a Flow.
 */
class RemoveUserFromBlackListUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<RemoveUserFromBlackListUseCase.Params, BlockUnBlockUserActionResponse>(
    dispatcher
) {

    /**
     * Each field is copied by name, so Params(1, 2, 3, 4) yields a request with userId 1,
     * toBeUnblockedUserId 2, classifiedId 3 and questionId 4.
     */
    override fun execute(params: Params) =
        repository.removeUserFromBlackList(
            RemoveUserFromBlackListRequest(
                userId = params.userId,
                toBeUnblockedUserId = params.toBeUnblockedUserId,
                classifiedId = params.classifiedId,
                questionId = params.questionId
            )
        )

    data class Params(
        val userId: Long,
        val toBeUnblockedUserId: Long,
        val classifiedId: Long,
        val questionId: Long
    ) : BaseUseCase.Params()
}
