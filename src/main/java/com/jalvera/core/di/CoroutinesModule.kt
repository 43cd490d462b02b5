/*
 * Binds the standard kotlinx coroutine dispatchers in the singleton component, each under its own
 * qualifier, so a class such as a use case receives its dispatcher by injection instead of naming
 * one directly.
 */
package com.jalvera.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {

    @IoDispatcher
    @Provides
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    @Provides
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @MainDispatcher
    @Provides
    fun mainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main

    /**
     * Main.immediate runs work at once when already on the main thread instead of dispatching it
     * again.
     */
    @MainImmediateDispatcher
    @Provides
    fun mainImmediateDispatcher(): MainCoroutineDispatcher = Dispatchers.Main.immediate
}
