/*
 * Declares an empty Kotlin object with no members or supertype.
 */
package com.jalvera.common.session.data.mapper

import javax.inject.Singleton

@Singleton
object UserSessionDataMapper
