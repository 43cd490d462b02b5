/*
 * Groups integer account-state constants 0, 1 and 2 inside an annotation class.
 */
package com.jalvera.model.account.base.entity

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention keeps the annotation out of compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class AccountState {
    companion object {
        const val NOT_AUTHANTICATED = 0
        const val INDIVIDUAL = 1
        const val CORPORATE = 2
    }
}
