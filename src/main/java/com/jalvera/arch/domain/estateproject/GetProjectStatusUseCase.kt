/*
 * Callback contract that builds a FilterEstateProject from a status string and two lists.
 */
package com.jalvera.arch.domain.estateproject

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.projects.FilterEstateProject

interface GetProjectStatusUseCase {

    /**
     * Both lists are typed List<Any>, so the compiler checks nothing about their elements.
     */
    fun getProjectStatus(
        status: String,
        remainingMessageTops: List<Any>,
        expireBenefitMessageTops: List<Any>,
        callback: GetProjectStatusCallback,
    )

    interface GetProjectStatusCallback : BaseUseCaseCallback {
        fun onProjectStatusLoaded(response: FilterEstateProject)
    }
}
