/*
 * Each read of MANUAL on RevtOperation's companion builds a new ManuelOperation.
 */
@file:JvmName("ManuelOperationKt")

package com.jalmera.core.common

import com.jalmera.common.RevtOperation

val RevtOperation.Companion.MANUAL: ManuelOperation
    get() = ManuelOperation()
