/*
 * Dagger qualifier, retained in class files, for telling apart same-typed OkHttpClient bindings.
 */
package com.jalvera.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ImageOkHttpClient
