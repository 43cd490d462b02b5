/*
 * Dagger qualifier separating the user-agent String from the unqualified base-URL String.
 */
package com.jalvera.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UserAgent
