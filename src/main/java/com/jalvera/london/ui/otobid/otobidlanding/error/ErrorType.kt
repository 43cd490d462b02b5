package com.jalvera.london.ui.otobid.otobidlanding.error

import androidx.annotation.StringRes
import com.jalvera.london.R

/**
 * Why a valuation could not be created for the user; errorText is the warning the unauthorized-user
 * sheet shows.
 */
enum class ErrorType(@StringRes val errorText: Int) {
    MALTA_USER(R.string.otobid_unauthorized_warning_title),
    BLACKLISTED_USER(R.string.otobid_unauthorized_warning_title),
}
