/*
 * Passes the caller's boolean to the classified repository's setCompareEnabled and relays the list
 * of classifieds or the error it reports to the use case callback. The anonymous BaseCallback maps
 * the repository's generic success and error signals onto the use case's own method names, so
 * results arrive whenever the repository reports them.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.classified.LastVisitedClassifiedsUseCase
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.model.classifieds.response.ClassifiedObject

class LastVisitedClassifiedsUseCaseImpl(private val classifiedRepository: ClassifiedRepository) :
    LastVisitedClassifiedsUseCase {

    override fun getLastVisitedClassifieds(
        suggestedId: Boolean,
        callback: LastVisitedClassifiedsUseCase.UseCaseCallback
    ) {
        classifiedRepository.setCompareEnabled(
            suggestedId,
            object : BaseCallback<List<ClassifiedObject>> {
                override fun onSuccess(data: List<ClassifiedObject>) {
                    // The repository's list goes straight to onLastVisitedLoaded, with no
                    // filtering or reordering here.
                    callback.onLastVisitedLoaded(data)
                }

                override fun onError(error: Error) {
                    callback.onError(error)
                }
            })
    }
}
