/*
 * Dagger qualifier that marks the local upload data source binding.
 */
package com.jalvera.data.vehiclevirtualtour.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UploadLocalDataSource
