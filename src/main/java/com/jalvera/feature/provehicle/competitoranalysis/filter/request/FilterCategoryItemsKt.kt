/*
 * Gives a RootCategoryType its name in lowercase, so a name BRAND would give brand.
 */
@file:JvmName("FilterCategoryItemsKt")

package com.jalvera.feature.provehicle.competitoranalysis.filter.request

fun RootCategoryType.toLowerCaseName(): String {
    return this.name.lowercase()
}
