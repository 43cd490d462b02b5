/*
 * Dagger qualifier that marks the remote upload data source binding.
 */
package com.jalvera.data.vehiclevirtualtour.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UploadRemoteDataSource
