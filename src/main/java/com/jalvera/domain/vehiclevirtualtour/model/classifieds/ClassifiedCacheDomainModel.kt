/*
 * Holds a classified id paired with a cache version, both nullable.
 */
package com.jalvera.domain.vehiclevirtualtour.model.classifieds

class ClassifiedCacheDomainModel(
    val classifiedId: Int?,
    val cacheVersion: Int?
)
