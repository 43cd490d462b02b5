package com.jalvera.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the Retrofit serving NewService via ApiConverterFactory.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LegacyApiRetrofitV2
