/*
 * Contract for renaming a tour by id, which reports the outcome through a callback rather than a
 * flow.
 */
package com.jalvera.arch.domain.pro.tour.renametour

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.tour.renameTour.RenameTourRequest

interface RenameTourUseCase {
    fun renameTour(id: Long, requestModel: RenameTourRequest, callback: RenameTourCallback)
    interface RenameTourCallback : BaseUseCaseCallback {
        fun onRenamed(something: Any)
    }
}
