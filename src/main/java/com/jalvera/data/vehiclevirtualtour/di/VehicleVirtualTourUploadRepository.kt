/*
 * Hilt module in the singleton component; it currently declares no bindings.
 */
package com.jalvera.data.vehiclevirtualtour.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class VehicleVirtualTourUploadRepository {



}
