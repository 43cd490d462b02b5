/*
 * Source-only annotation that limits String values to the codes declared in ApiErrorCodes.
 */
package com.jalvera.common.data.remote

import androidx.annotation.StringDef

@StringDef(
    ApiErrorCodes.NOT_FOUND
)
@Retention(AnnotationRetention.SOURCE)
annotation class ApiErrorCode
