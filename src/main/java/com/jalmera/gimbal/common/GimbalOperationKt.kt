/*
 * Each read of GIMBAL builds a new GimbalOperation; @Keep marks its getter.
 */
@file:JvmName("GimbalOperationKt")

package com.jalmera.gimbal.common

import androidx.annotation.Keep

import com.jalmera.common.RevtOperation

val RevtOperation.Companion.GIMBAL: GimbalOperation
    @Keep
    get() = GimbalOperation()
