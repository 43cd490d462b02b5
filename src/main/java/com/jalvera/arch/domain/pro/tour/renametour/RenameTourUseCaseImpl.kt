/*
 * Renames a tour through the remote source and adapts its generic callback to the use case
 * callback.
 */
package com.jalvera.arch.domain.pro.tour.renametour

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.renameTour.RenameTourRequest

class RenameTourUseCaseImpl(
    private val dataSource: TourRemoteDataSource
) : RenameTourUseCase {
    override fun renameTour(
        id: Long,
        requestModel: RenameTourRequest,
        callback: RenameTourUseCase.RenameTourCallback
    ) {
        dataSource.renameTour(id, requestModel, object : BaseCallback<Any> {
            override fun onError(error: Error?) {
                // Forwards the error exactly as given, which may be null.
                callback.onError(error)
            }

            // Drops the returned data and always reports Unit to onRenamed.
            override fun onSuccess(data: Any?) {
                callback.onRenamed(Unit)
            }
        })
    }
}
