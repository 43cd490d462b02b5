/*
 * Exposes every SortingOption constant as a list, in declaration order.
 */
@file:JvmName("SortingOptionKt")

package com.jalvera.feature.myclassifieds.utils

val sortingOptions: List<SortingOption> = SortingOption.values().toList()
