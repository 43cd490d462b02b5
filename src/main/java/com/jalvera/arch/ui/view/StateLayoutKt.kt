/*
 * Skips null, which leaves the current dataState and displayed child unchanged.
 */
@file:JvmName("StateLayoutKt")

package com.jalvera.arch.ui.view

import com.jalvera.arch.data.DataState

fun StateLayout.applyDataState(dataState: DataState?) {
    dataState?.let { this.dataState = it }
}
