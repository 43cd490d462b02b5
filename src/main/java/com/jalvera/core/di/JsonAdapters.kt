/*
 * Dagger qualifier annotation, stored in class files but invisible to runtime reflection.
 */
package com.jalvera.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class JsonAdapters
