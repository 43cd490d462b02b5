/*
 * A titled, read-only list of name-value pairs of any value type.
 */
package com.jalvera.model.classifiedcomparison.entity

import javax.annotation.concurrent.Immutable

@Immutable
data class ClassifiedComparisonNameValuePart<T>(
    val title: String,
    val data: List<NameValuePair<T>>
)
