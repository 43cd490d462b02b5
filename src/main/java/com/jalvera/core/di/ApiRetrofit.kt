/*
 * Qualifier, kept in binary, that marks the API Retrofit binding and its config provider.
 */
package com.jalvera.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApiRetrofit
