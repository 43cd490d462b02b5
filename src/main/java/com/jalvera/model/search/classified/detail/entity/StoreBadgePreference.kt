/*
 * Holds the two preference strings as constants, under an annotation kept only in source code.
 */
package com.jalvera.model.search.classified.detail.entity

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class StoreBadgePreference {
    companion object {
        const val HIDE = "HIDE"
        const val SHOW = "SHOW"
    }
}
