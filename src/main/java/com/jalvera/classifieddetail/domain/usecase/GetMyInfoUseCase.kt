/*
 * Exposes the repository's current-user info call through BaseUseCase with the base Params type,
 * since it takes no caller input.
 */
package com.jalvera.classifieddetail.domain.usecase

import com.jalvera.classifieddetail.data.remote.model.myinfo.MyInfoWrapper
import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository
import com.jalvera.core.domain.usecase.BaseUseCase

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Loads the current user's info from [ClassifiedDetailRepository] as a Flow.
 */
class GetMyInfoUseCase(
    private val repository: ClassifiedDetailRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<BaseUseCase.Params, MyInfoWrapper>(dispatcher) {

    /**
     * The params argument is not read, so every call asks the repository with the same fixed
     * language value.
     */
    override fun execute(params: Params) =
        repository.getMyInfo(
            language = "tr"
        )
}
