/*
 * Qualifier annotation, kept in binary, for telling apart injected bindings of one type.
 */
package com.jalvera.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ConnectionSpecs
