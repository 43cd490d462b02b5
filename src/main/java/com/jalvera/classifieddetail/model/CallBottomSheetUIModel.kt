/*
 * Carries what the call bottom sheet shows about a user: name, three phone numbers, store and
 * profile details, flags and membership dates.
 */
package com.jalvera.classifieddetail.model

import com.jalvera.common.feature.mapper.BaseUIModel
import java.util.Date

/**
 * The phone numbers are val and can only be set at construction, as CallBottomSheetMapper does.
 * Every other field is var, so it can be filled in afterwards.
 */
data class CallBottomSheetUIModel(
    var userName: String? = null,
    val mobilePhone: String? = null,
    val homePhone: String? = null,
    val workPhone: String? = null,
    var secureMoneyWarningMessage: String? = null,
    var hasVirtualNumber: Boolean? = false,
    var isSafeMoney: Boolean? = false,
    var isParis: Boolean? = false,
    var storeName: String? = null,
    var profileImageUrl: String? = null,
    var isStore: Boolean? = false,
    var isCorporate: Boolean? = false,
    var isPhoneVerified: Boolean? = false,
    var isOwnClassified: Boolean? = false,
    var formattedDate: String? = null,
    var memberSince: Date? = null,
    var hasStore: Boolean? = false
) : BaseUIModel()
