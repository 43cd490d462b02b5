/*
 * Deprecated record of a type code plus three integer values, each defaulting to 0.
 */
package com.telnevia.lib.gimbal.data

/**
 * Silences the warning that the deprecation gives no replacement.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated(message = "Deprecated")
data class TimelapsePhotographyPath2(var type: Int,
                                     var value1: Int = 0,
                                     var value2: Int = 0,
                                     var value3: Int = 0)
