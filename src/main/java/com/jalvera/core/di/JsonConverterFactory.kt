/*
 * Qualifier that marks the kotlinx serialization converter factory binding used by Retrofit.
 */
package com.jalvera.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class JsonConverterFactory
