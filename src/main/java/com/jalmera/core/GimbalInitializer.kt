package com.jalmera.core

import com.jalmera.core.view.operation.gimbal.RevtViewGimbalOperation

/**
 * 🚀 شروع منطق کنترل ژیمبال
 *
 * - مسئول فقط شروع عملیات
 */

internal class GimbalInitializer(private val operation: RevtViewGimbalOperation) {
    /**
     * Does nothing when gimbalOperation is null.
     */
    internal suspend fun initialize() {
        operation.gimbalOperation?.init()
    }
}
