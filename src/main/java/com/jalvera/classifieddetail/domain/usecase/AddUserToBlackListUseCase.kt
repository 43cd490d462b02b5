/*
 * Turns a request to block one user into a single repository call. The five Params values are
 * copied field for field into an AddUserToBlackListRequest, and the repository's Flow of
 * BlockUnBlockUserActionResponse is returned as is, with no mapping or filtering. The dispatcher
 * is only handed to the BaseUseCase constructor.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.detail.response.BlockUnBlockUserActionResponse
import com.jalvera.classifieddetail.data.remote.request.questionanswer.AddUserToBlackListRequest
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AddUserToBlackListUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) :
    BaseUseCase<AddUserToBlackListUseCase.Params, BlockUnBlockUserActionResponse>(dispatcher) {
    /**
     * Both user ids are carried as given: nothing here checks that they differ, that the ids are
     * positive, or that reason is non-empty.
     */
    data class Params(
        val blockingUserId: Long,
        val blockedUserId: Long,
        val reason: String,
        val questionId: Long,
        val classifiedId: Long
    ) : BaseUseCase.Params()

    override fun execute(params: Params): Flow<BlockUnBlockUserActionResponse> {
        return repository.addUserToBlackList(
            request = AddUserToBlackListRequest(
                blockingUserId = params.blockingUserId,
                blockedUserId = params.blockedUserId,
                reason = params.reason,
                questionId = params.questionId,
                classifiedId = params.classifiedId
            )
        )
    }
}
