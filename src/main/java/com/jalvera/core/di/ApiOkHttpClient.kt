/*
 * Qualifier, kept in binary, that marks the API OkHttpClient and its config provider bindings.
 */
package com.jalvera.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApiOkHttpClient
