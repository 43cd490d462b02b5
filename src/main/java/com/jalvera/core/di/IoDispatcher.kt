/*
 * Qualifier that selects the Dispatchers.IO binding from CoroutinesModule.
 */
package com.jalvera.core.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
