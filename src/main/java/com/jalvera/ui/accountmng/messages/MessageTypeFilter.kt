package com.jalvera.ui.accountmng.messages

import androidx.annotation.StringRes
import com.jalvera.R

/**
 * The message list filters, in the order the filter sheet shows them: every conversation, the
 * ones about plain classifieds, and the secure-trade (GET) ones.
 */
enum class MessageTypeFilter(@StringRes val text: Int) {
    ALL(R.string.message_type_filter_all),
    CLASSIFIED(R.string.message_type_filter_classified),
    GET(R.string.message_type_filter_get)
}
