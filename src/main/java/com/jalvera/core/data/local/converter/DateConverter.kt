/*
 * Empty singleton object that declares no conversion functions.
 */
package com.jalvera.core.data.local.converter

import javax.inject.Singleton

@Singleton
object DateConverter
