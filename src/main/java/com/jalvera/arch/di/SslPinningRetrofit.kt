/*
 * Dagger qualifier for the Retrofit built on the certificate-pinned OkHttpClient.
 */
package com.jalvera.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SslPinningRetrofit
