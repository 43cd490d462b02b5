/*
 * Adds recommendation fields to ClassifiedObject; the data class equals and hashCode cover only
 * these three fields, not inherited ones.
 */
package com.jalvera.arch.model

import com.jalvera.api.entities.myaccount.ClassifiedObject

data class ClassifiedRecommended(
    var normalizedRating: Int? = null,
    var rank: Int? = null,
    var recommendationId: String? = null)
    : ClassifiedObject()
