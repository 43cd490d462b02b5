package com.jalvera.arch.ui.supplementary.mobileapprovement

/**
 * Annotation types used for mobile approvement flow
 */
object MobileApprovementEnumType {
    /**
     * This annotation defines the trigger route that triggered mobile approvement
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class TriggerRouteType

    /**
     * These annotations are kept only in source, so they serve as hints for the compiler and lint
     * and carry nothing at runtime.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class UserVerificationMethod

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class UserVerificationType

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class ApprovalSourceType

    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class GsmAuthABInfoType
}
