package com.jalvera.domain.accountinformation.model

/**
 * Moderation state of the profile photo; NULL stands for a user without a photo status.
 */
enum class UserImageStatusDomainModel {
    APPROVED,
    IN_MODERATION,
    REJECTED,
    NULL
}
