/*
 * Declares paged loading of recommended classifieds for a step; the callback gets a possibly null
 * list and a possibly null total count.
 */
package com.jalvera.arch.domain.classified

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.classifieds.entity.ClassifiedRecommended

interface ClassifiedRecommendationsUseCase {

    fun getClassifiedRecommendations(
        page: Int,
        perPage: Int,
        step: String,
        callback: UseCaseCallback,
    )

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onRecommendationsLoaded(response: List<ClassifiedRecommended>?, totalCount: Int?)
    }
}
