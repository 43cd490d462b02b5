/*
 * Groups ServiceType, a source-only marker annotation that is discarded at compilation.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry

object VehicleDataServiceType {

    @Retention(AnnotationRetention.SOURCE)
    annotation class ServiceType
}
