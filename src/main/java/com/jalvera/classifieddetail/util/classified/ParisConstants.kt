/*
 * Flag names whose presence selects which warning message is shown.
 */
package com.jalvera.classifieddetail.util.classified

internal object ParisConstants {
    const val WARNING_MSG_NOT_CATEGORY = "ParisWarningNotCategory"
    const val WARNING_MSG_NOT_PREFERRED = "ParisWarningNotPreferred"
}
