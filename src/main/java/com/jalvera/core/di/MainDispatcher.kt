/*
 * Qualifier that selects the Dispatchers.Main binding from CoroutinesModule.
 */
package com.jalvera.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
