package com.jalvera.domain.accountinformation.model

/**
 * Whether the user's identity still has to be verified; mapped from the remote status by name.
 */
enum class EidsVerificationStatusDomainModel {
    NEED_VERIFICATION,
    VERIFIED,
    NO_NEED_VERIFICATION
}
