package com.jalvera.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the Retrofit serving ApiServices with plain Gson.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LegacyApiRetrofitV1
