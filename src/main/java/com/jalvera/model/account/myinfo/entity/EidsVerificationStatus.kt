/*
 * Names three verification states; @Parcelize makes the enum Parcelable.
 */
package com.jalvera.model.account.myinfo.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EidsVerificationStatus : Parcelable {
    NEED_VERIFICATION , VERIFIED , NO_NEED_VERIFICATION
}
