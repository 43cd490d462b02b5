/*
 * Builds a flat string map that describes a click on a classified and hands it to the repository's
 * updateFilters. The classified's runtime type picks which module and step labels are sent.
 * Recommended classifieds also add their recommendationId and rank.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.domain.classified.SendPersonalizedShowcaseEdrUseCase
import com.jalvera.arch.repository.ClassifiedRepository
import com.jalvera.model.classifieds.entity.ClassifiedRecommended
import com.jalvera.model.classifieds.response.ClassifiedObject

class SendPersonalizedShowcaseEdrUseCaseImpl(private val classifiedRepository: ClassifiedRepository) :
    SendPersonalizedShowcaseEdrUseCase {

    override fun sendPersonalizedShowcaseEdr(classifiedObject: ClassifiedObject) {
        val filterMap: MutableMap<String, String> = mutableMapOf()
        val module: String
        val step: String
        // Example: a ClassifiedRecommended with rank 3 yields six keys, including rank "3". Any
        // other ClassifiedObject yields only module, step, action and visitedClassifiedId.
        if (classifiedObject is ClassifiedRecommended) {
            // A recommended classified whose recommendationId is null throws NullPointerException
            // here, before any map reaches the repository.
            filterMap["recommendationId"] = classifiedObject.recommendationId!!
            filterMap["rank"] = classifiedObject.rank.toString()
            module = "CLASSIFIED_RECOMMENDATION"
            step = "CLASSIFIED_RECOMMENDATION_VIEW_STEP"
        } else {
            module = "LAST_VISITED"
            step = "LAST_VISITED_VIEW_STEP"
        }
        filterMap["module"] = module
        filterMap["step"] = step
        filterMap["action"] = "CLASSIFIED_CLICKED"
        filterMap["visitedClassifiedId"] = classifiedObject.id.toString()
        classifiedRepository.updateFilters(filterMap)
    }
}
