/*
 * Groups InquiryType, a source-only marker annotation that is discarded at compilation.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry

object VehicleDataInputType {

    @Retention(AnnotationRetention.SOURCE)
    annotation class InquiryType
}
