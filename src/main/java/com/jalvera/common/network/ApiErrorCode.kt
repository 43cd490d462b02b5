/*
 * Declares a marker annotation that is kept only in source, not in compiled classes.
 */
package com.jalvera.common.network

@Retention(AnnotationRetention.SOURCE)
annotation class ApiErrorCode
