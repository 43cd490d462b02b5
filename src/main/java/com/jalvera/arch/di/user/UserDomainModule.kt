/*
 * Hilt module installed in the singleton component that contributes no bindings.
 */
package com.jalvera.arch.di.user

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UserDomainModule {

}
