/*
 * Loads a page of recommendations from the repository and maps each item that carries a classified
 * into a flat ClassifiedRecommended. The resulting list and the total count go to the callback
 * together. Mapping runs inside the success handler through toClassifiedRecommended, and errors
 * are relayed as they arrive.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.classified.ClassifiedRecommendationsUseCase
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.model.classifieds.entity.ClassifiedRecommended
import com.jalvera.model.classifieds.recommendation.entity.RecommendationResultItem
import com.jalvera.model.classifieds.recommendation.response.RecommendationResultResponse

internal class ClassifiedRecommendationsUseCaseImpl(
    private val classifiedRepository: ClassifiedRepository,
) : ClassifiedRecommendationsUseCase {

    override fun getClassifiedRecommendations(
        page: Int,
        perPage: Int,
        step: String,
        callback: ClassifiedRecommendationsUseCase.UseCaseCallback,
    ) {
        classifiedRepository.fetchClassifiedsByPage(
            page,
            perPage,
            step,
            object : BaseCallback<RecommendationResultResponse?> {
                override fun onSuccess(data: RecommendationResultResponse?) {
                    // Items without a classified are dropped before mapping. A null response or a
                    // null result list gives a null list rather than an empty one. For example,
                    // three items with one missing classified yield a list of two.
                    val classifiedRecommendedList = data?.let { response ->
                        response.recommendationResultList?.filter {
                            it.classified != null
                        }?.map(::toClassifiedRecommended)
                    }
                    callback.onRecommendationsLoaded(classifiedRecommendedList, data?.totalCount)
                }

                override fun onError(error: Error?) {
                    callback.onError(error)
                }
            }
        )
    }

    /**
     * A missing id defaults to 0L and a missing price to 0.0, while other fields stay nullable.
     * The exception is categoryBreadcrumb, which throws NullPointerException when the classified
     * or its breadcrumb is null; the filter above keeps items without a classified out.
     */
    fun toClassifiedRecommended(recommended: RecommendationResultItem): ClassifiedRecommended =
        ClassifiedRecommended(
            recommended.normalizedRating,
            recommended.rank,
            recommended.recommendationId,
            recommended.classified?.title,
            recommended.classified?.id ?: 0L,
            recommended.classified?.location,
            recommended.classified?.price ?: 0.0,
            recommended.classified?.imageUrl,
            recommended.classified?.imageUrlLargeThumbnail,
            recommended.classified?.currency,
            recommended.classified?.flags,
            recommended.classified?.categoryBreadcrumb!!,
            recommended.classified?.store
        )

}
