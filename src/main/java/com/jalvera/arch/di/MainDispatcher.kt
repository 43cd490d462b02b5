/*
 * Dagger qualifier, retained in class files, marking the Dispatchers.Main binding.
 */
package com.jalvera.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
