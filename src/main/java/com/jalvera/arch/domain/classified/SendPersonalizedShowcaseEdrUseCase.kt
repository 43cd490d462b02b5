/*
 * Declares sending one EDR built from a classified object, without any callback.
 */
package com.jalvera.arch.domain.classified

import com.jalvera.model.classifieds.response.ClassifiedObject

interface SendPersonalizedShowcaseEdrUseCase {
    fun sendPersonalizedShowcaseEdr(classifiedObject: ClassifiedObject)
}
