package com.jalvera.arch.domain.estateproject.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.EstateProjectDataSource
import com.jalvera.arch.domain.estateproject.GetProjectStatusUseCase
import com.jalvera.model.projects.FilterEstateProject

/**
 * Adapts the data source's nullable FilterEstateProject result into the project-status callback,
 * so callers always get either a non-null result or an error.
 */
class GetProjectStatusUseCaseImpl(val estateProjectDataSource: EstateProjectDataSource) :
    GetProjectStatusUseCase {
    override fun getProjectStatus(
        cityId: String,
        townIds: MutableList<String>,
        roomCountIds: MutableList<String>,
        projectStatusBaseCallback: GetProjectStatusUseCase.GetProjectStatusCallback
    ) {
        estateProjectDataSource.getEstateProjectFilteredList(
            cityId,
            townIds,
            roomCountIds,
            object : BaseCallback<FilterEstateProject?> {
                override fun onSuccess(filterEstateProject: FilterEstateProject?) {
                    // A successful response with a null body is turned into an unexpected-response
                    // error rather than passed on, keeping onProjectStatusLoaded non-null.
                    filterEstateProject?.let {
                        projectStatusBaseCallback.onProjectStatusLoaded(it)
                    } ?: kotlin.run {
                        projectStatusBaseCallback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                    }
                }

                override fun onError(error: Error) {
                    projectStatusBaseCallback.onError(error)
                }
            })
    }
}
