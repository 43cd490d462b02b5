/*
 * Holds a source-only marker annotation that tags integer fields carrying a display type.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.display

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StabilityInferred(parameters = 1)
object VehicleDataDisplayType {
    @Retention(AnnotationRetention.SOURCE)
    annotation class DisplayType
}
