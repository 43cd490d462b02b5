/*
 * Declares an empty Hilt module in the singleton component, with no bindings.
 */
package com.jalvera.app.main.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class AppModule
