package com.jalvera.common.logger.domain.model

/**
 * Where a logged analytics entry was sent.
 */
enum class LogTypes {
    GOOGLE_ANALYTIC,
    FIREBASE_ANALYTICS,
    HUAWEI_ANALYTIC,
    ADJUST,
    NO_TYPE
}
