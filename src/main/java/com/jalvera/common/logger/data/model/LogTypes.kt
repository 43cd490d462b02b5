package com.jalvera.common.logger.data.model

/**
 * Log type as stored in the LogEntity table, by name.
 */
enum class LogTypes {
    GOOGLE_ANALYTIC,
    FIREBASE_ANALYTIC,
    HUAWEI_ANALYTIC,
    ADJUST,
    NO_TYPE
}
