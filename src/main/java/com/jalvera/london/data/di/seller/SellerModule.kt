package com.jalvera.london.data.di.seller

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Data layer dependency injection module for seller operations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SellerModule
