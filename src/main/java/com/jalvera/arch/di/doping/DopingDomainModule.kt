/*
 * Hilt module installed in the singleton component that contributes no bindings.
 */
package com.jalvera.arch.di.doping

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DopingDomainModule {

}
