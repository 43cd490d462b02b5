/*
 * Fixed set of blacklisting reasons; Parcelize lets any value travel through Android Bundles or
 * Intents.
 */
package com.jalvera.model.account.users.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BlackListReason : Parcelable {
    ADVERTISING,
    DIRECTING_OTHER_SITES,
    FRAUD,
    NO_REASON,
    OFFENSIVE_MESSAGE
}
