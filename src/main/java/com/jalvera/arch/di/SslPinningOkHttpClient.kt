/*
 * Dagger qualifier for the certificate-pinned OkHttpClient built in ApiModule.
 */
package com.jalvera.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SslPinningOkHttpClient
