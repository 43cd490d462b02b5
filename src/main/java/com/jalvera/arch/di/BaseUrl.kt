package com.jalvera.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A qualifier used to specify a base URL.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseUrl
