/*
 * Maps an exact constant name; an unknown name throws IllegalArgumentException.
 */
@file:JvmName("MyClassifiedsStatusKt")

package com.jalvera.feature.myclassifieds.utils

fun parseStatus(input: String): MyClassifiedsStatus {
    return MyClassifiedsStatus.valueOf(input)
}
