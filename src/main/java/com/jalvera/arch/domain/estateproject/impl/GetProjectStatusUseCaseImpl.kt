/*
 * Passes a project-status query to the estate-project data source and turns its reply into
 * use-case callbacks. The status and two id lists go to getEstateProjectFilteredList, and an
 * anonymous BaseCallback relays the outcome. A non-null FilterEstateProject goes to
 * onProjectStatusLoaded. A null success and any data-source error both end in onError, so each
 * reply from the data source causes exactly one callback call.
 */
package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.GetProjectStatusUseCase
import com.jalvera.model.projects.FilterEstateProject

class GetProjectStatusUseCaseImpl(val estateProjectDataSource: EstateProjectDataSource) :
    GetProjectStatusUseCase {
    override fun getProjectStatus(
        status: String,
        remainingMessageTops: List<Any>,
        expireBenefitMessageTops: List<Any>,
        callback: GetProjectStatusUseCase.GetProjectStatusCallback
    ) {
        estateProjectDataSource.getEstateProjectFilteredList(
            status,
            // The ids go to the service as text.
            remainingMessageTops.map { it.toString() },
            expireBenefitMessageTops.map { it.toString() },
            object : BaseCallback<FilterEstateProject?> {
                override fun onSuccess(filterEstateProject: FilterEstateProject?) {
                    // A success with a null body is not passed on as data; it becomes
                    // GenericErrorHandlerFactory.unexpectedResponseError(), so
                    // onProjectStatusLoaded never receives null.
                    filterEstateProject?.let {
                        callback.onProjectStatusLoaded(it)
                    } ?: kotlin.run {
                        callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                    }
                }

                override fun onError(error: Error) {
                    callback.onError(error)
                }
            })
    }
}
