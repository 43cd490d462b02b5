package com.jalmera.core

import com.jalmera.common.model.OrientationData

/**
 * 🎯 داده‌های نهایی برای رندر نقطه هدف.
 *
 * - `orientationData` : شامل جهت دستگاه (azimuth, pitch, roll)
 * - `destinationData` : اطلاعات نقطه مقصد
 */
 data class TargetData(
    val orientationData: OrientationData,
    val destinationData: DestinationData
)
