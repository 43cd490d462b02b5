/*
 * Parcelable pair of a nullable approvement flag and phone number, so both can travel in a Bundle
 * or Intent.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileApprovementInfoModel(
        var isFromSuccessfulMobileApprovement: Boolean?,
        var phoneNumber: String?
) : Parcelable
